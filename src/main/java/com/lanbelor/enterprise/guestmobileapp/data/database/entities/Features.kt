/*
 * Pairs a nullable id and description as a Parcelable: writeToParcel writes the id and then the
 * description, and createFromParcel reads them in that order.
 */
package com.lanbelor.enterprise.guestmobileapp.data.database.entities

import android.os.Parcel
import android.os.Parcelable

data class Features(
    val id: String?,
    val description: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Features> {
        /**
         * No null check is made, so a null id or description that was written out comes back as
         * null.
         */
        override fun createFromParcel(parcel: Parcel): Features {
            return Features(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Features?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }
}
