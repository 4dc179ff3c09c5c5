/*
 * Carries a layover's duration and next station code across Android Parcels: writeToParcel writes
 * both strings in field order, and the nested Creator, exposed as CREATOR, reads them back in that
 * order.
 */
package com.lanbelor.enterprise.guestmobileapp.data.database.entities

import android.os.Parcel
import android.os.Parcelable

/**
 * Represents details for a single layover: its duration and the next station.
 */
data class Layover(
    @JvmField val duration: String? = "",
    @JvmField val nextStationCode: String? = ""
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(duration)
        out.writeString(nextStationCode)
    }

    class Creator : Parcelable.Creator<Layover> {
        override fun createFromParcel(parcel: Parcel): Layover {
             // Reads must follow the write order; a null written by writeString comes back as
             // null, which both fields accept.
             return Layover(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Layover?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Layover> = Creator()
    }
}
