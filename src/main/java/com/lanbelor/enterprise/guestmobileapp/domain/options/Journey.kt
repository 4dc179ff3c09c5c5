/*
 * Journey carries a journey key, its segments and optional analytics text, and turns itself into
 * an Android Parcel and back. writeToParcel writes the key, the segment count, each segment, then
 * analytics, and Creator must read them in that same order.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.options

import android.os.Parcel
import android.os.Parcelable

data class Journey(
    val journeyKey: String,
    val segments: List<Segment>,
    val analytics: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(journeyKey)
        // The count comes first so the reader knows how many segments to rebuild; with zero, none
        // are read.
        parcel.writeInt(segments.size)
        segments.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(analytics)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<Journey> {
        override fun createFromParcel(parcel: Parcel): Journey {
            val journeyKey = parcel.readString()!!
            val segmentsSize = parcel.readInt()
            val segments = mutableListOf<Segment>().apply {
                repeat(segmentsSize) {
                    add(Segment.CREATOR.createFromParcel(parcel))
                }
            }
            val analytics = parcel.readString()
            return Journey(journeyKey, segments, analytics)
        }

        override fun newArray(size: Int): Array<Journey?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Journey> = Creator()
    }
}
