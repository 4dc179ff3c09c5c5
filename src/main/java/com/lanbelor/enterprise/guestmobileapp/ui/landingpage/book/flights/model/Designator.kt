/*
 * Holds an origin and destination pair and writes them to a Parcel as two strings, which CREATOR
 * reads back in the same order.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model

import android.os.Parcel
import android.os.Parcelable

data class Designator(
    val origin: String,

    val destination: String
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Designator> {
            override fun createFromParcel(parcel: Parcel): Designator {
                // The !! makes a null string read from the parcel throw instead of building a
                // Designator with a missing endpoint.
                return Designator(
                    parcel.readString()!!,
                    parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<Designator?> {
                return arrayOfNulls(size)
            }
        }
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(origin)
        parcel.writeString(destination)
    }

    override fun describeContents(): Int {
        return 0
    }

}
