/*
 * Wraps an infant's nullable name as a Parcelable that writes and reads that single string.
 */
package com.lanbelor.enterprise.guestmobileapp.data.database.entities

import android.os.Parcel
import android.os.Parcelable

/**
 * The "" default covers callers that leave out the name; a null name still passes through the
 * parcel as null.
 */
data class Infant(
    @JvmField val name: String? = ""
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Infant> {
        override fun createFromParcel(parcel: Parcel): Infant {
            return Infant(
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Infant?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }
}
