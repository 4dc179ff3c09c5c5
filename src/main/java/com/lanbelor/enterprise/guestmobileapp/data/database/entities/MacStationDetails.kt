/*
 * Passes a station code and short name through Android Parcels, writing the two strings in field
 * order and reading them back in the same order through the nested Creator exposed as CREATOR.
 */
package com.lanbelor.enterprise.guestmobileapp.data.database.entities

import android.os.Parcel
import android.os.Parcelable

/**
 * Represents MAC station details: station code and short name.
 */
data class MacStationDetails(
    val stationCode: String,
    val shortName: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(stationCode)
        out.writeString(shortName)
    }

    class Creator : Parcelable.Creator<MacStationDetails> {
        override fun createFromParcel(parcel: Parcel): MacStationDetails {
            // A null string in the parcel makes !! throw NullPointerException, because both fields
            // are non-null.
            return MacStationDetails(parcel.readString()!!, parcel.readString()!!)
        }
        override fun newArray(size: Int): Array<MacStationDetails?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MacStationDetails> = Creator()
    }
}
