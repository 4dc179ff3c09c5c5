/*
 * Holds a bundle feature's id, title and subtitle, any of which may be null, and makes it
 * Parcelable so it can be passed between Android components.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model

import android.os.Parcel
import android.os.Parcelable

data class FlightResponseBundleFeaturesInfo(
    val id: String?,
    val title: String?,
    val subTitle: String?
) : Parcelable {
    /**
     * Reads the three nullable strings in the same order writeToParcel writes them, so null values
     * round-trip unchanged.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(subTitle)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FlightResponseBundleFeaturesInfo> {
        override fun createFromParcel(parcel: Parcel): FlightResponseBundleFeaturesInfo =
            FlightResponseBundleFeaturesInfo(parcel)

        override fun newArray(size: Int): Array<FlightResponseBundleFeaturesInfo?> =
            arrayOfNulls(size)
    }

}
