/*
 * Bundles seven nullable flight strings, such as origin, destination and status colour, with two
 * availability flags as a Parcelable. writeToParcel writes the strings and then the flags, and
 * createFromParcel reads them in the same order by position, so reordering either side shifts
 * every later field.
 */
package com.lanbelor.enterprise.guestmobileapp.data.database.entities

import android.os.Parcel
import android.os.Parcelable

/**
 * The "" defaults apply only when a caller leaves out an argument; the parcel path passes every
 * value, so a null that was written out stays null.
 */
data class FlightInfo(
    @JvmField val destination: String? = "",
    @JvmField val origin: String? = "",
    @JvmField val airlineName: String? = "",
    @JvmField val flightStatus: String? = "",
    @JvmField val aircraftType: String? = "",
    @JvmField val flightStatusColor: String? = "",
    @JvmField val flightStatusText: String? = "",
    @JvmField val isWifiAvailable: Boolean = false,
    @JvmField val isInFlightServiceAvailable: Boolean = false
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<FlightInfo> {
        override fun createFromParcel(parcel: Parcel): FlightInfo {
            return FlightInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<FlightInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(destination)
        parcel.writeString(origin)
        parcel.writeString(airlineName)
        parcel.writeString(flightStatus)
        parcel.writeString(aircraftType)
        parcel.writeString(flightStatusColor)
        parcel.writeString(flightStatusText)
        // Each flag is stored as an int, 1 for true and 0 for false, and createFromParcel turns
        // any non-zero value back into true.
        parcel.writeInt(if (isWifiAvailable) 1 else 0)
        parcel.writeInt(if (isInFlightServiceAvailable) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
