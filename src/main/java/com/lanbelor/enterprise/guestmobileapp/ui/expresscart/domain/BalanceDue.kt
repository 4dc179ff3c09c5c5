/*
 * Carries a balance-due summary (amount, route, trip flags, message and a list of journeys) across
 * Android Parcels. The Parcel constructor reads fields in exactly the order writeToParcel writes
 * them, so adding, removing or reordering a field must change both in step.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain

import android.os.Parcel
import android.os.Parcelable

data class BalanceDue(
    val amount: String,
    val flightDate: String,
    val origin: String,
    val destination: String,
    val header: String,
    val isRoundTrip: Boolean,
    val message: String,
    val isMultiCity: Boolean,
    val journeys: List<Journeys>
) : Parcelable {
    /**
     * Each readString()!! throws if the slot held null, and each boolean comes back true for any
     * nonzero int.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt() != 0,
        List(parcel.readInt()) { Journeys.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amount)
        parcel.writeString(flightDate)
        parcel.writeString(origin)
        parcel.writeString(destination)
        parcel.writeString(header)
        parcel.writeInt(if (isRoundTrip) 1 else 0)
        parcel.writeString(message)
        parcel.writeInt(if (isMultiCity) 1 else 0)
        // Size followed by each journey, without per-element null markers
        parcel.writeInt(journeys.size)
        // With zero journeys only the size 0 is written, which the constructor turns back into an
        // empty list.
        for (journey in journeys) {
            journey.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BalanceDue> {
        override fun createFromParcel(parcel: Parcel): BalanceDue = BalanceDue(parcel)

        override fun newArray(size: Int): Array<BalanceDue?> = arrayOfNulls(size)
    }
}
