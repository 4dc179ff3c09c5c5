/*
 * A Parcelable leg of a bag offer: origin, destination, journeyKey and cta strings, followed by
 * its Sections. writeToParcel writes the four strings, then the section count, then each section.
 * The constructor reads them back in the same order, so the two must change together.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain

import android.os.Parcel
import android.os.Parcelable

data class BagsSegments(
    val origin: String = "",
    val destination: String = "",
    val journeyKey: String = "",
    val cta: String = "",
    val sections: List<Sections>,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        mutableListOf<Sections>().apply {
            // The count stored by writeToParcel sets how many Sections are read. An empty list
            // writes 0 and reads back as an empty list.
            repeat(parcel.readInt()) {
                add(Sections.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(origin)
            writeString(destination)
            writeString(journeyKey)
            writeString(cta)
            writeInt(sections.size)
            sections.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BagsSegments> {
        override fun createFromParcel(parcel: Parcel): BagsSegments {
            return BagsSegments(parcel)
        }

        override fun newArray(size: Int): Array<BagsSegments?> {
            return arrayOfNulls(size)
        }
    }
}
