/*
 * Holds one points-priced flight fare and carries it between Android components through Parcel.
 * The secondary constructor must read the fields in the order writeToParcel writes them, and
 * CREATOR rebuilds instances through that constructor. Sorting compares fareAmount as a BigDecimal
 * first, so an amount that doesn't parse becomes null and sorts before all numeric ones; ties fall
 * back to plain string order. For example "9.5" sorts before "10", which string order alone would
 * reverse.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Stable

@Stable
data class PointsFarePriceInfo(
    override val farePoints: Int?,
    override val fareAmount: String,
    override val fare: String,
    override val numberOfFaresLeft: String?,
    override val taxesAndFeesLabel: String?,
    val taxesAndFees: String?,
    override val fareAvailabilityKey: String,
    override val clubClassOfService: String?
) : IFarePriceInfo, Comparable<PointsFarePriceInfo>, Parcelable {

    /**
     * Kotlin evaluates arguments left to right, so the second readInt only runs when the presence
     * flag is 1. Each !! read throws if a non-null field comes back null.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()
    )

    /**
     * When we sort Points we only care about [fareAmount].
     */
    override fun compareTo(other: PointsFarePriceInfo): Int =
        compareValuesBy(this, other, { it.fareAmount.toBigDecimalOrNull() }, { it.fareAmount })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag followed by the value when farePoints is set
        if (farePoints == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(farePoints)
        }
        parcel.writeString(fareAmount)
        parcel.writeString(fare)
        parcel.writeString(numberOfFaresLeft)
        parcel.writeString(taxesAndFeesLabel)
        parcel.writeString(taxesAndFees)
        parcel.writeString(fareAvailabilityKey)
        parcel.writeString(clubClassOfService)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PointsFarePriceInfo> {
        override fun createFromParcel(parcel: Parcel): PointsFarePriceInfo {
            return PointsFarePriceInfo(parcel)
        }

        override fun newArray(size: Int): Array<PointsFarePriceInfo?> {
            return arrayOfNulls(size)
        }
    }
}
