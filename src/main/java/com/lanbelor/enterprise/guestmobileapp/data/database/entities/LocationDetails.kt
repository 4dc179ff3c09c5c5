/*
 * Writes location data into an Android Parcel and rebuilds it: writeToParcel emits a presence
 * flag, the optional coordinates and then three strings, and Creator.createFromParcel consumes
 * them in exactly that sequence. A change to the order on one side must be mirrored on the other,
 * or later fields are misread.
 */
package com.lanbelor.enterprise.guestmobileapp.data.database.entities

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * Represents location details: coordinates, country, city and time zone.
 */
data class LocationDetails(
    val coordinates: CoordinateDetails?,
    val countryCode: String,
    val cityCode: String,
    val timeZoneCode: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A leading 0/1 flag marks whether coordinates follow
        if(coordinates == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Coordinates are written inline rather than through writeParcelable, so the reader
            // calls the CoordinateDetails creator directly, with no class name to read first.
            coordinates.writeToParcel(out, flags)
        }
        out.writeString(countryCode)
        out.writeString(cityCode)
        out.writeString(timeZoneCode)
    }

    class Creator : Parcelable.Creator<LocationDetails> {
        override fun createFromParcel(parcel: Parcel): LocationDetails {
            return LocationDetails(
                if(parcel.readInt() == 0) null else parcelableCreator<CoordinateDetails>().createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<LocationDetails?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocationDetails> = Creator()
    }
}
