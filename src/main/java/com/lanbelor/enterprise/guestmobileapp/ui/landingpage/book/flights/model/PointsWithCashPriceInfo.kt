/*
 * Holds one points-plus-cash flight fare and carries it between Android components through Parcel,
 * using the same field layout as the points-only fare model. The secondary constructor must read
 * the fields in the order writeToParcel writes them, and CREATOR rebuilds instances through it.
 * Sorting ranks fares by farePoints (0 when null) plus fareAmount parsed as a Float, so 5000
 * points with "25.50" ranks as 5025.5. A fareAmount that is not a number makes toFloat throw
 * during comparison.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Stable

@Stable
data class PointsWithCashPriceInfo(
    override val farePoints: Int?,
    override val fareAmount: String,
    override val fare: String,
    override val numberOfFaresLeft: String?,
    override val taxesAndFeesLabel: String?,
    val taxesAndFees: String?,
    override val fareAvailabilityKey: String,
    override val clubClassOfService: String?
) : IFarePriceInfo, Comparable<PointsWithCashPriceInfo>, Parcelable {

    /**
     * Left-to-right argument evaluation reads the presence flag before farePoints, matching the
     * order writeToParcel uses.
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
     * When we sort Points with Cash we add the points to the fare amount.
     */
    override fun compareTo(other: PointsWithCashPriceInfo): Int =
        compareValuesBy(this,
            other,
            { (it.farePoints ?: 0) + it.fareAmount.toFloat() }) // this performs addition of points plus amount

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag followed by the value when farePoints is set
        if (farePoints == null) {
            // A null farePoints writes only the 0 flag, so the string reads that follow stay
            // aligned.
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

    companion object CREATOR : Parcelable.Creator<PointsWithCashPriceInfo> {
        override fun createFromParcel(parcel: Parcel): PointsWithCashPriceInfo {
            return PointsWithCashPriceInfo(parcel)
        }

        override fun newArray(size: Int): Array<PointsWithCashPriceInfo?> {
            return arrayOfNulls(size)
        }
    }
}
