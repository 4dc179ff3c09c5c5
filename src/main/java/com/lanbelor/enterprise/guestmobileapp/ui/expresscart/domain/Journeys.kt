/*
 * Converts one origin and destination pair to and from a Parcel, writing origin then destination
 * and reading them back in that order. Header depends on this when it reads several journeys one
 * after another from the same Parcel.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain

import android.os.Parcel
import android.os.Parcelable

data class Journeys(
    val origin: String,
    val destination: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(origin)
        parcel.writeString(destination)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Journeys> {
        override fun createFromParcel(parcel: Parcel): Journeys {
            return Journeys(parcel)
        }

        override fun newArray(size: Int): Array<Journeys?> {
            return arrayOfNulls(size)
        }
    }
}
