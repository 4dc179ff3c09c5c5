/*
 * Carries a disclaimer's id, button label, body, header and URL as a Parcelable. writeToParcel
 * writes the id and then four strings, and createFromParcel reads them back in that same order, so
 * the two must change together.
 */
package com.lanbelor.enterprise.guestmobileapp.data.database.entities

import android.os.Parcel
import android.os.Parcelable

data class DisclaimerEntity(
    val id: Int = 0,
    val buttonLabel: String,
    val messageBody: String,
    val messageHeader: String,
    val messageUrl: String
) :Parcelable {

    companion object CREATOR : Parcelable.Creator<DisclaimerEntity> {
        override fun createFromParcel(parcel: Parcel): DisclaimerEntity {
            // A null string read here fails the !! check with a NullPointerException.
            return DisclaimerEntity(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DisclaimerEntity?> {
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
