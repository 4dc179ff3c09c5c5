/*
 * Holds one cash fare's price strings, optional points and availability key, sorts by fareAmount
 * and crosses a Parcel. The comparison orders numerically first, so "9.5" comes before "10.00". An
 * amount that is not a number yields null there, which sorts ahead of every number, and the raw
 * strings then break ties. The Parcel constructor reads fields in the same order writeToParcel
 * writes them, with farePoints stored as a flag followed by the value.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model

import android.os.Parcel
import android.os.Parcelable
import kotlin.comparisons.compareValuesBy

data class CashFarePriceInfo constructor(
    val originalFareMonetaryOnly: String?,
    override val fareAmount: String,
    override val fare: String,
    override val farePoints: Int?,
    override val numberOfFaresLeft: String?,
    override val taxesAndFeesLabel: String?,
    override val fareAvailabilityKey: String,
    override val clubClassOfService: String?,
) : IFarePriceInfo, Comparable<CashFarePriceInfo> {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        // A zero flag marks a null value; otherwise the value follows the flag
        parcel.readInt().let{
            if(it == 0) {
                null
            } else {
                parcel.readInt()
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
    ) {
    }

    /**
     * Compares fareAmount by numeric value, falling back to string character order when it is not a
     * plain number.
     */
    override fun compareTo(other: CashFarePriceInfo): Int = compareValuesBy(this, other, {it.fareAmount.toBigDecimalOrNull()}, {it.fareAmount})

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(originalFareMonetaryOnly)
        parcel.writeString(fareAmount)
        parcel.writeString(fare)
        // The inner let writes flag 1 and hands the value to the outer writeInt, so 500 goes out
        // as 1 then 500, while null writes a lone 0, matching the reader above.
        parcel.writeInt(farePoints?.let { parcel.writeInt(1); it } ?: 0)
        parcel.writeString(numberOfFaresLeft)
        parcel.writeString(taxesAndFeesLabel)
        parcel.writeString(fareAvailabilityKey)
        parcel.writeString(clubClassOfService)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CashFarePriceInfo> {
        override fun createFromParcel(parcel: Parcel): CashFarePriceInfo {
            return CashFarePriceInfo(parcel)
        }

        override fun newArray(size: Int): Array<CashFarePriceInfo?> {
            return arrayOfNulls(size)
        }
    }
}
