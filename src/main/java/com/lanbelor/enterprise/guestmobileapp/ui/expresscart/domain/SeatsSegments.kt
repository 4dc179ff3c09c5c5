/*
 * Flattens a seat-selection segment into an Android Parcel and rebuilds it through CREATOR: five
 * strings go first, then a count-prefixed list of Sections. Reading must mirror writing field for
 * field, so any new field needs matching lines in both writeToParcel and createFromParcel.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain

import android.os.Parcel
import android.os.Parcelable

data class SeatsSegments(
    val origin: String = "",
    val destination: String = "",
    val journeyKey: String = "",
    val cta: String = "",
    val segmentKey: String = "",
    val sections: kotlin.collections.List<com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain.Sections>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(origin)
        parcel.writeString(destination)
        parcel.writeString(journeyKey)
        parcel.writeString(cta)
        parcel.writeString(segmentKey)
        // The size goes first so the reader knows how many nested Sections to rebuild; an empty
        // list writes 0 and reads back as an empty list.
        parcel.writeInt(sections.size)
        sections.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<SeatsSegments> {
        override fun createFromParcel(parcel: Parcel): SeatsSegments {
            // The !! holds because all five strings are non-null properties when written.
            val origin = parcel.readString()!!
            val destination = parcel.readString()!!
            val journeyKey = parcel.readString()!!
            val cta = parcel.readString()!!
            val segmentKey = parcel.readString()!!
            val sectionsSize = parcel.readInt()
            val sections = mutableListOf<Sections>()
            repeat(sectionsSize) { sections.add(Sections.CREATOR.createFromParcel(parcel)) }
            return SeatsSegments(origin, destination, journeyKey, cta, segmentKey, sections)
        }

        override fun newArray(size: Int): Array<SeatsSegments?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SeatsSegments> = Creator()
    }
}
