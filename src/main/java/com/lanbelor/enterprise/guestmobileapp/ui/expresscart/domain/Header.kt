/*
 * Converts a trip summary header to and from an Android Parcel. The Parcel constructor must read
 * fields in the same order that writeToParcel writes them, or every later value shifts. Each list
 * is written as a count followed by its entries.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class Header(
    val origin: String = "",
    val destination: String = "",
    val isRoundTrip: Boolean,
    val amountToDisplay: String,
    val amountValue: Double,
    val journeys: List<Journeys>,
    val isMultiCity: Boolean,
    val totalCashAndPoints: List<TotalCashAndPoints>?,
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readDouble(),
        mutableListOf<Journeys>().apply {
            // writeToParcel writes this count before the entries, so a count of zero gives an
            // empty list.
            val journeysSize = parcel.readInt()
            for (x in 0 until journeysSize) {
                add(Journeys.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readInt() != 0,
        if (parcel.readInt() != 0) {
            mutableListOf<TotalCashAndPoints>().apply {
                val cashAndPointsSize = parcel.readInt()
                for (x in 0 until cashAndPointsSize) {
                    add(parcelableCreator<TotalCashAndPoints>().createFromParcel(parcel))
                }
            }
        } else {
            null
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(origin)
        parcel.writeString(destination)
        parcel.writeInt(if (isRoundTrip) 1 else 0)
        parcel.writeString(amountToDisplay)
        parcel.writeDouble(amountValue)
        parcel.writeInt(journeys.size)
        journeys.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(if (isMultiCity) 1 else 0)

        // A null list writes only 0, while two entries write 1, then 2, then both entries.
        if (totalCashAndPoints != null) {
            parcel.writeInt(1) //true
            parcel.writeInt(totalCashAndPoints.size)
            totalCashAndPoints.forEach { it.writeToParcel(parcel, flags) }
        } else {
            parcel.writeInt(0) //false
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Rebuilds a Header by passing the Parcel to the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<Header> {
        override fun createFromParcel(parcel: Parcel): Header {
            return Header(parcel)
        }

        override fun newArray(size: Int): Array<Header?> {
            return arrayOfNulls(size)
        }
    }
}
