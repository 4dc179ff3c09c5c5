/*
 * Holds one flight's departure, arrival, duration, stop and optional layover text plus a next-day
 * flag, and writes them to an Android Parcel in a fixed field order that Creator reads back in the
 * same order.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model

import android.os.Parcel
import android.os.Parcelable

data class FlightSchedule(
    val departs: String,
    val arrives: String,
    val duration: String,
    val stops: String,
    val nextDay: Boolean,
    val layoverSubTitle: String?
) : Parcelable {

    constructor() : this("", "", "", "", false, null)

    class Creator : Parcelable.Creator<FlightSchedule> {
        // Reads in writeToParcel's order. The first four strings are asserted non-null, so a null
        // in any of them throws, while the layover subtitle may come back null.
        override fun createFromParcel(source: Parcel) = FlightSchedule(
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readInt() != 0,
            source.readString()
        )

        override fun newArray(size: Int): Array<FlightSchedule?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FlightSchedule> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(departs)
        parcel.writeString(arrives)
        parcel.writeString(duration)
        parcel.writeString(stops)
        // nextDay is written as the int 1 or 0, and reading treats any nonzero value as true.
        parcel.writeInt(if (nextDay) 1 else 0)
        parcel.writeString(layoverSubTitle)
    }
}
