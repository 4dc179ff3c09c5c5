/*
 * Holds a flat record of order, passenger, journey, revenue and savings values that Gson can fill
 * from JSON and that can be passed through an Android Parcel. writeToParcel flattens every
 * property into the Parcel in declaration order, and the secondary constructor, reached through
 * CREATOR.createFromParcel, reads the values back in that same order with matching read calls. A
 * Parcel carries no field names, so the write order, the read order and the primary constructor's
 * parameter order must stay identical. Adding, removing or moving a property means changing all
 * three in the same position, or every later value is mis-assigned or misread.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Analytics(
    val credit_shell_code: String = "",
    val currency: String = "",
    val fee_codes_apo: List<String> = listOf(),
    val fee_codes: List<String> = listOf(),
    val is_balance_due: Boolean = false,
    val is_credit_shell: Boolean = false,
    val is_domestic: Boolean = false,
    val is_voucher: Boolean = false,
    val order_id: String = "",
    val pax_adult_count: Int = 0,
    val pax_child_count: Int = 0,
    val pax_count: Int = 0,
    val pax_infant_count: Int = 0,
    val pax_lapinfant_count: Int = 0,
    val pax_revenue_type: String = "",
    val pnr_bundle_code: List<String> = listOf(),
    val pnr_journey_arrival_date: List<String> = listOf(),
    val pnr_journey_arrival_time: List<String> = listOf(),
    val pnr_journey_departure_date: List<String> = listOf(),
    val pnr_journey_departure_time: List<String> = listOf(),
    val pnr_journey_destination: List<String> = listOf(),
    val pnr_journey_flight_duration: List<String> = listOf(),
    val pnr_journey_legs: List<String> = listOf(),
    val pnr_journey_origin: List<String> = listOf(),
    val pnr_journey_segments: List<String> = listOf(),
    val pnr_journey_special_request_ssrs: List<String> = listOf(),
    val pnr_journey_time_until_departure: List<String> = listOf(),
    val pnr_journey: List<String> = listOf(),
    val pnr_loyalty_tier: List<String> = listOf(),
    var pnr: String = "",
    val points: Double = 0.0,
    val price_type: String = "",
    val promo_code: String = "",
    val revenue_bag_bike: Double = 0.0,
    val revenue_bag_carry_on: Double = 0.0,
    val revenue_bag_checked: Double = 0.0,
    val revenue_bag_pet_in_cabin: Double = 0.0,
    val revenue_bag_surfboard: Double = 0.0,
    val revenue_bag: Double = 0.0,
    val revenue_balance_due: Double = 0.0,
    val revenue_bundle: Double = 0.0,
    val revenue_flight: Double = 0.0,
    val revenue_journey_legs_seats_details: List<String> = listOf(),
    val revenue_options_flight_flex: Double = 0.0,
    val revenue_options_shortcut_boarding: Double = 0.0,
    val revenue_options_shortcut_security: Double = 0.0,
    val revenue_options: Double = 0.0,
    val revenue_options_wifi: Double = 0.0,
    val revenue_options_wifi_browsing: Double = 0.0,
    val revenue_options_wifi_streaming: Double = 0.0,
    val revenue_savers_club: Double = 0.0,
    val revenue_seat_bfs: Double = 0.0,
    val revenue_seat_exit_row: Double = 0.0,
    val revenue_seat_standard: Double = 0.0,
    val revenue_seat: Double = 0.0,
    val revenue_umnr: Double = 0.0,
    val revenue: Double = 0.0,
    val savings_bundles: Double = 0.0,
    val savings_credit_shell: Double = 0.0,
    val savings_loyalty: Double = 0.0,
    @SerializedName("savings_promo_code")
    val savings_promo: Double = 0.0,
    val savings_savers_club: Double = 0.0,
    val savings_voucher: Double = 0.0,
    val ssr_codes: List<String> = listOf(),
    val total_savings: Double = 0.0,
    val trip_flight_type: String = "",
    val voucher_code: String = "",
    @SerializedName("cja_analytics")
    val analyticsString: String? = "",
) : Parcelable {
    // Rebuilds an instance from a Parcel written by writeToParcel, passing the values positionally
    // to the primary constructor. Booleans come back as readInt() != 0, so a written 1 yields true
    // and 0 yields false. Every String and list read except the last is asserted with !!, so the
    // Parcel must hold non-null entries there or this throws NullPointerException. The final
    // readString() stays nullable to match analyticsString.
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        parcel.createStringArrayList()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        parcel.createStringArrayList()!!,
        parcel.createStringArrayList()!!,
        parcel.createStringArrayList()!!,
        parcel.createStringArrayList()!!,
        parcel.createStringArrayList()!!,
        parcel.createStringArrayList()!!,
        parcel.createStringArrayList()!!,
        parcel.createStringArrayList()!!,
        parcel.createStringArrayList()!!,
        parcel.createStringArrayList()!!,
        parcel.createStringArrayList()!!,
        parcel.createStringArrayList()!!,
        parcel.createStringArrayList()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.createStringArrayList()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.createStringArrayList()!!,
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()
    ) {
    }

    // Writes all properties in primary-constructor order, using the Parcel call that pairs with
    // each read in the Parcel constructor: writeString with readString, writeStringList with
    // createStringArrayList, writeInt with readInt, and writeDouble with readDouble. The flags
    // argument is not used.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(credit_shell_code)
        parcel.writeString(currency)
        parcel.writeStringList(fee_codes_apo)
        parcel.writeStringList(fee_codes)
        // The four booleans are written as ints, 1 for true and 0 for false, because the read side
        // treats any nonzero int as true.
        parcel.writeInt(if (is_balance_due) 1 else 0)
        parcel.writeInt(if (is_credit_shell) 1 else 0)
        parcel.writeInt(if (is_domestic) 1 else 0)
        parcel.writeInt(if (is_voucher) 1 else 0)
        parcel.writeString(order_id)
        // The five passenger counts are written as raw ints in adult, child, pax_count, infant,
        // lapinfant order. pax_count is written as stored, not recomputed from the other counts.
        parcel.writeInt(pax_adult_count)
        parcel.writeInt(pax_child_count)
        parcel.writeInt(pax_count)
        parcel.writeInt(pax_infant_count)
        parcel.writeInt(pax_lapinfant_count)
        parcel.writeString(pax_revenue_type)
        parcel.writeStringList(pnr_bundle_code)
        parcel.writeStringList(pnr_journey_arrival_date)
        parcel.writeStringList(pnr_journey_arrival_time)
        parcel.writeStringList(pnr_journey_departure_date)
        parcel.writeStringList(pnr_journey_departure_time)
        parcel.writeStringList(pnr_journey_destination)
        parcel.writeStringList(pnr_journey_flight_duration)
        parcel.writeStringList(pnr_journey_legs)
        parcel.writeStringList(pnr_journey_origin)
        parcel.writeStringList(pnr_journey_segments)
        parcel.writeStringList(pnr_journey_special_request_ssrs)
        parcel.writeStringList(pnr_journey_time_until_departure)
        parcel.writeStringList(pnr_journey)
        parcel.writeStringList(pnr_loyalty_tier)
        // pnr is written with whatever value it holds at the moment of the call, since as a var it
        // may have been reassigned after construction.
        parcel.writeString(pnr)
        parcel.writeDouble(points)
        parcel.writeString(price_type)
        parcel.writeString(promo_code)
        parcel.writeDouble(revenue_bag_bike)
        parcel.writeDouble(revenue_bag_carry_on)
        parcel.writeDouble(revenue_bag_checked)
        parcel.writeDouble(revenue_bag_pet_in_cabin)
        parcel.writeDouble(revenue_bag_surfboard)
        parcel.writeDouble(revenue_bag)
        parcel.writeDouble(revenue_balance_due)
        parcel.writeDouble(revenue_bundle)
        parcel.writeDouble(revenue_flight)
        // This list sits between two runs of doubles, so moving it here or in the constructor
        // would shift every later double onto the wrong property.
        parcel.writeStringList(revenue_journey_legs_seats_details)
        parcel.writeDouble(revenue_options_flight_flex)
        parcel.writeDouble(revenue_options_shortcut_boarding)
        parcel.writeDouble(revenue_options_shortcut_security)
        parcel.writeDouble(revenue_options)
        parcel.writeDouble(revenue_options_wifi)
        parcel.writeDouble(revenue_options_wifi_browsing)
        parcel.writeDouble(revenue_options_wifi_streaming)
        parcel.writeDouble(revenue_savers_club)
        parcel.writeDouble(revenue_seat_bfs)
        parcel.writeDouble(revenue_seat_exit_row)
        parcel.writeDouble(revenue_seat_standard)
        parcel.writeDouble(revenue_seat)
        parcel.writeDouble(revenue_umnr)
        parcel.writeDouble(revenue)
        parcel.writeDouble(savings_bundles)
        parcel.writeDouble(savings_credit_shell)
        parcel.writeDouble(savings_loyalty)
        // The property is written in its constructor position no matter that its JSON key is
        // savings_promo_code, because Parcel order, not names, decides where a value lands.
        parcel.writeDouble(savings_promo)
        parcel.writeDouble(savings_savers_club)
        parcel.writeDouble(savings_voucher)
        parcel.writeStringList(ssr_codes)
        parcel.writeDouble(total_savings)
        parcel.writeString(trip_flight_type)
        parcel.writeString(voucher_code)
        // writeString accepts null and readString returns it as null, so a null analyticsString
        // survives the round trip. It is the last entry, so nothing is read after it.
        parcel.writeString(analyticsString)
    }

    // Returns 0 because no property is a file descriptor, so no special contents flags apply.
    override fun describeContents(): Int {
        return 0
    }

    // The companion is named CREATOR so that it is exposed as the static CREATOR field Android
    // looks up when unparceling Analytics.
    companion object CREATOR : Parcelable.Creator<Analytics> {
        override fun createFromParcel(parcel: Parcel): Analytics {
            return Analytics(parcel)
        }

        /**
         * Used when a Parcel holds an array of Analytics; every slot starts as null.
         */
        override fun newArray(size: Int): Array<Analytics?> {
            return arrayOfNulls(size)
        }
    }
}
