/*
 * Pairs an optional passenger key with an optional seat and makes the pair Parcelable.
 * writeToParcel writes both strings in a fixed order, and the Creator reads them back in that
 * order, so a null field comes back as null.
 */
package com.lanbelor.enterprise.guestmobileapp.data.database.entities

import android.os.Parcel
import android.os.Parcelable

data class PassengerSeatItem(
    @JvmField val passengerKey: String?,
    @JvmField val seat: String?) : Parcelable {
    class Creator : Parcelable.Creator<PassengerSeatItem> {
        override fun createFromParcel(parcel: Parcel): PassengerSeatItem {
            // The first string read is passengerKey and the second is seat, matching the write
            // order below.
            return PassengerSeatItem(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PassengerSeatItem?> {
            return arrayOfNulls(size)
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PassengerSeatItem> = Creator()
    }
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Parcel.writeString accepts null, so a missing key or seat needs no special case.
        parcel.writeString(passengerKey)
        parcel.writeString(seat)
    }
}
