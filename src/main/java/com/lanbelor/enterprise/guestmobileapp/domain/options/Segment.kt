/*
 * Describes one flight segment's route, purchase availability, messages, key, item limit and two
 * optional WifiType values, and implements Parcelable so it can travel in a Parcel. writeToParcel
 * and Creator.createFromParcel must keep the same field order, because the parcel stores values by
 * position only.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.options

import android.os.Parcel
import android.os.Parcelable

data class Segment(
    val origin: String,
    val destination: String,
    val availableForPurchase: Boolean,
    val wifiUnavailableText: String?,
    val warningMessage: String?,
    val segmentKey: String,
    val maximumNumberOfItems: Int,
    val browsing: WifiType?,
    val streaming: WifiType?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(origin)
        parcel.writeString(destination)
        // The Boolean is stored as an int, 1 for true and 0 for false, and reading treats any
        // nonzero value as true.
        parcel.writeInt(if (availableForPurchase) 1 else 0)
        parcel.writeString(wifiUnavailableText)
        parcel.writeString(warningMessage)
        parcel.writeString(segmentKey)
        parcel.writeInt(maximumNumberOfItems)
        parcel.writeValue(browsing)
        parcel.writeValue(streaming)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<Segment> {
        override fun createFromParcel(parcel: Parcel): Segment {
            // Fields are read in the exact write order; origin, destination and segmentKey use !!,
            // so reading throws if a null was written for any of them.
            return Segment(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readValue(Segment::class.java.classLoader) as WifiType?,
                parcel.readValue(Segment::class.java.classLoader) as WifiType?,
            )
        }

        override fun newArray(size: Int): Array<Segment?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Segment> = Creator()
    }
}
