/*
 * Pairs a header with a description and parcels them in that fixed order.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain

import android.os.Parcel
import android.os.Parcelable

data class OptionsUpsell(
  val header: String,
  val description: String

) : Parcelable {
  /**
   * Both reads assert non-null, so a parcel holding a null string here throws instead of building
   * the object.
   */
  constructor(parcel: Parcel) : this(
    parcel.readString()!!,
    parcel.readString()!!) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(header)
    parcel.writeString(description)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<OptionsUpsell> {
    override fun createFromParcel(parcel: Parcel): OptionsUpsell {
      return OptionsUpsell(parcel)
    }

    override fun newArray(size: Int): Array<OptionsUpsell?> {
      return arrayOfNulls(size)
    }
  }
}
