/*
 * Carries an origin, destination, optional journey key, call-to-action text and option sections,
 * and converts them to and from an Android Parcel. The Parcel constructor reads fields in the same
 * order writeToParcel writes them.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain

import android.os.Parcel
import android.os.Parcelable

data class OptionsSegments(
  val origin: String,
  val destination: String,
  val journeyKey: String? = null,
  val cta: String,
  val sections: List<OptionsSections>
) : Parcelable {
  constructor(parcel: Parcel) : this(
    parcel.readString()!!,
    parcel.readString()!!,
    parcel.readString(),
    parcel.readString()!!,
    mutableListOf<OptionsSections>().apply {
      // Reads the section count first, then that many sections, so a count of zero yields an empty
      // list.
      repeat(parcel.readInt()) {
        add(OptionsSections.CREATOR.createFromParcel(parcel))
      }
    })

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(origin)
    parcel.writeString(destination)
    // A null journeyKey is written as-is and read back as null.
    parcel.writeString(journeyKey)
    parcel.writeString(cta)
    parcel.writeInt(sections.size)
    for (section in sections) {
      section.writeToParcel(parcel, flags)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<OptionsSegments> {
    override fun createFromParcel(parcel: Parcel): OptionsSegments {
      return OptionsSegments(parcel)
    }

    override fun newArray(size: Int): Array<OptionsSegments?> {
      return arrayOfNulls(size)
    }
  }
}
