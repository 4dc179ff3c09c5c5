/*
 * Carries an id plus a button label, body, header and URL for a message as a Parcelable. Like the
 * disclaimer entity, it writes the id and then four strings, and createFromParcel reads them back
 * in the order that writeToParcel writes them.
 */
package com.lanbelor.enterprise.guestmobileapp.data.database.entities

import android.os.Parcel
import android.os.Parcelable

data class IropContentEntity(
    val id: Int = 0,
    val buttonLabel: String,
    val messageBody: String,
    val messageHeader: String,
    val messageUrl: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<IropContentEntity> {
        override fun createFromParcel(parcel: Parcel): IropContentEntity {
            // Each string must be non-null; !! throws a NullPointerException if the parcel holds
            // null at that position.
            return IropContentEntity(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<IropContentEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(buttonLabel)
        parcel.writeString(messageBody)
        parcel.writeString(messageHeader)
        parcel.writeString(messageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }
}
