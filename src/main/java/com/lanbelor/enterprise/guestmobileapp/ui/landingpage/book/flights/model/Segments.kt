/*
 * Holds one flight leg of a flight booking and lets Android pass it between components as a
 * Parcelable. writeToParcel writes all seventeen fields in declaration order, with booleans stored
 * as 1 or 0. The Parcel constructor, reached through CREATOR, reads them back in that same order,
 * so both lists must change together.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model

import android.os.Parcel
import android.os.Parcelable

data class Segments(
    val legKey: String,
    val seatMapKey: String,
    val departureStation: String,
    val departureStationName: String,
    val arrivalStation: String,
    val arrivalStationName: String?,
    val flightNumber: String,
    val airbus: String,
    val isInFlightServiceAvailable: Boolean,
    val departs: String,
    val arrives: String,
    val layover: String?,
    val duration: String,
    val isWifiAvailable: Boolean,
    val nextDay: Boolean,
    val operatedByText: String?,
    val equipmentType: String
) :
    Parcelable {

    /**
     * Builds a segment from times and stations alone. Every other String becomes empty, including
     * the nullable ones, and all three flags become false.
     */
    constructor(
        departs: String,
        arrives: String,
        departureStation: String,
        arrivalStation: String
    ) : this(
        "", "", departureStation, "",
        arrivalStation, "", "", "", false,
        departs, arrives, "", "", false,
        false, "", ""
    )

    /**
     * Parcel keeps no field names, so these reads must match writeToParcel's order exactly. The !!
     * reads are for non-null fields and throw if null comes back, while arrivalStationName,
     * layover and operatedByText accept null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(legKey)
        parcel.writeString(seatMapKey)
        parcel.writeString(departureStation)
        parcel.writeString(departureStationName)
        parcel.writeString(arrivalStation)
        parcel.writeString(arrivalStationName)
        parcel.writeString(flightNumber)
        parcel.writeString(airbus)
        // A Boolean takes one Int slot: 1 for true and 0 for false, read back as != 0.
        parcel.writeInt(if (isInFlightServiceAvailable) 1 else 0)
        parcel.writeString(departs)
        parcel.writeString(arrives)
        parcel.writeString(layover)
        parcel.writeString(duration)
        parcel.writeInt(if (isWifiAvailable) 1 else 0)
        parcel.writeInt(if (nextDay) 1 else 0)
        parcel.writeString(operatedByText)
        parcel.writeString(equipmentType)
    }

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Segments> {
            override fun createFromParcel(parcel: Parcel): Segments {
                return Segments(parcel)
            }

            override fun newArray(size: Int): Array<Segments?> {
                return arrayOfNulls(size)
            }
        }
    }
}
