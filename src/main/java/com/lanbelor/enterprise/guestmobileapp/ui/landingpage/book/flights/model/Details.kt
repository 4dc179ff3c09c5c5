/*
 * Wraps a list of segments for passing through a Parcel. The companion object itself is the
 * CREATOR, so Kotlin exposes it as a static Details.CREATOR without a separate @JvmField property.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model

import android.os.Parcel
import android.os.Parcelable

data class Details(
    val segments: List<Segments> = listOf(),
) : Parcelable {

    // Parcel layout: segment count followed by each segment, without null markers
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(segments.size)
        for (segment in segments) {
            segment.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Details> {
        override fun createFromParcel(parcel: Parcel): Details {
            // The count read here sizes the list. With zero the loop never runs and the result is
            // an empty Details, the same as the default empty list.
            val size = parcel.readInt()
            val segments = ArrayList<Segments>(size)
            for (index in 0 until size) {
                segments.add(Segments.CREATOR.createFromParcel(parcel))
            }
            return Details(segments)
        }

        override fun newArray(size: Int): Array<Details?> {
            return arrayOfNulls(size)
        }
    }
}
