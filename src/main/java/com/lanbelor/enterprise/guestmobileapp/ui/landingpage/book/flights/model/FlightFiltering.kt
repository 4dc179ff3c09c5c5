/*
 * Holds flight filter values (number of stops, duration in minutes, fare in cents, points, and
 * departure and arrival times as strings) and makes them Parcelable so they can pass between
 * Android components.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model

import android.os.Parcel
import android.os.Parcelable

data class FlightFiltering(
    val numberOfStops: Int,
    val durationInMinutes: Int,
    val fareInCents: Int,
    val points: Int,
    val departureTime: String,
    val arrivalTime: String
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them; the !! on each string throws if
     * the parcel holds a null in that position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(numberOfStops)
        dest.writeInt(durationInMinutes)
        dest.writeInt(fareInCents)
        dest.writeInt(points)
        dest.writeString(departureTime)
        dest.writeString(arrivalTime)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FlightFiltering> {
        override fun createFromParcel(parcel: Parcel): FlightFiltering =
            FlightFiltering(parcel)

        override fun newArray(size: Int): Array<FlightFiltering?> = arrayOfNulls(size)
    }

}
