/*
 * Holds a name, unit, amount and confirmation flag, each defaulting to empty or false, and
 * round-trips them through an Android Parcel.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain

import android.os.Parcel
import android.os.Parcelable

data class Passengers(
  val name: String = "",
  val unit: String = "",
  val amount: String = "",
  val isConfirmed: Boolean = false
) : Parcelable {
  constructor(parcel: Parcel) : this(
    parcel.readString()!!,
    parcel.readString()!!,
    parcel.readString()!!,
    parcel.readInt() != 0
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(name)
    parcel.writeString(unit)
    parcel.writeString(amount)
    // The flag travels as an int, 1 for true and 0 for false, and the reader maps any nonzero
    // value back to true.
    parcel.writeInt(if (isConfirmed) 1 else 0)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<Passengers> {
    override fun createFromParcel(parcel: Parcel): Passengers {
      return Passengers(parcel)
    }

    override fun newArray(size: Int): Array<Passengers?> {
      return arrayOfNulls(size)
    }
  }
}
