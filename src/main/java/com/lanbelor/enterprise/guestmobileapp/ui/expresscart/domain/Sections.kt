/*
 * Parcels a section made of a title, an optional label and a count-prefixed passenger list.
 * SeatsSegments calls this writeToParcel and Sections.CREATOR inline, so this layout is embedded
 * in the parent's Parcel and must stay in step on both sides.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain

import android.os.Parcel
import android.os.Parcelable

data class Sections(
    val descriptionTitle: String = "",
    val descriptionLabel: String? = "",
    val passengers: kotlin.collections.List<com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain.Passengers>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(descriptionTitle)
        parcel.writeString(descriptionLabel)
        parcel.writeInt(passengers.size)
        passengers.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<Sections> {
        override fun createFromParcel(parcel: Parcel): Sections {
            val descriptionTitle = parcel.readString()!!
            // No !! here because descriptionLabel is nullable, and a null that was written must
            // read back as null.
            val descriptionLabel = parcel.readString()
            val passengersSize = parcel.readInt()
            val passengers = mutableListOf<Passengers>()
            // Each Passengers entry is read in place from the same Parcel, so a size of 2 consumes
            // exactly two entries before the section is returned.
            repeat(passengersSize) { passengers.add(Passengers.CREATOR.createFromParcel(parcel)) }
            return Sections(descriptionTitle, descriptionLabel, passengers)
        }

        override fun newArray(size: Int): Array<Sections?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Sections> = Creator()
    }

}
