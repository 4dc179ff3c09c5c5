/*
 * Wraps an optional CreateAccountScreen and makes it Parcelable by writing a presence flag before
 * the nested screen's own fields.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.booking.model

import android.os.Parcel
import android.os.Parcelable

data class UiConfig(
	val createAccountScreen : CreateAccountScreen? = null
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// Writing 0 marks null, and 1 is followed by the screen's fields; createFromParcel reads
		// this flag first, so the write and read order must match.
		if (createAccountScreen == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			createAccountScreen.writeToParcel(parcel, flags)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<UiConfig> {
		override fun createFromParcel(parcel: Parcel): UiConfig {
			return UiConfig(
				if (parcel.readInt() == 0) {
					null
				} else {
					CreateAccountScreen.CREATOR.createFromParcel(parcel)
				}
			)
		}
		override fun newArray(size: Int): Array<UiConfig?> {
			return arrayOfNulls(size)
		}
	}
}
