/*
 * Holds a keyword, its replacement text and a URL, and parcels the three strings in that fixed
 * order so the Parcel constructor can read them back by position.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain

import android.os.Parcel
import android.os.Parcelable

data class ParsingDictionary(
  val keyword: String,
  val replaceWith: String,
  val url: String
) : Parcelable {
  /**
   * Reads by position with non-null assertions, so reordering the writes would swap fields rather
   * than fail.
   */
  constructor(parcel: Parcel) : this(
    parcel.readString()!!,
    parcel.readString()!!,
    parcel.readString()!!
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(keyword)
    parcel.writeString(replaceWith)
    parcel.writeString(url)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<ParsingDictionary> {
    override fun createFromParcel(parcel: Parcel): ParsingDictionary {
      return ParsingDictionary(parcel)
    }

    override fun newArray(size: Int): Array<ParsingDictionary?> {
      return arrayOfNulls(size)
    }
  }
}
