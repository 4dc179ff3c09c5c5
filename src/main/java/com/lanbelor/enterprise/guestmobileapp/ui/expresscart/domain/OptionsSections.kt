/*
 * Converts a titled section and its passengers to and from a Parcel. It writes the title, the
 * optional label, a passenger count and each passenger. The Parcel constructor reads them back in
 * the same order.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain

import android.os.Parcel
import android.os.Parcelable

data class OptionsSections(
    val descriptionTitle: String,
    val descriptionLabel: String? = null,
    val passengers: List<Passenger>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        mutableListOf<Passenger>().apply {
            val passengersSize = parcel.readInt()
            for (x in 0 until passengersSize) {
                add(Passenger.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(descriptionTitle)
        parcel.writeString(descriptionLabel)
        // The count tells the constructor how many Passenger entries to read, and zero writes
        // none.
        parcel.writeInt(passengers.size)
        passengers.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OptionsSections> {
        override fun createFromParcel(parcel: Parcel): OptionsSections {
            return OptionsSections(parcel)
        }

        override fun newArray(size: Int): Array<OptionsSections?> {
            return arrayOfNulls(size)
        }
    }
}
