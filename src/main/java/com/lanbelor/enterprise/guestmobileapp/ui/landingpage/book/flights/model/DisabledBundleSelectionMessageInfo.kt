/*
 * Carries an optional title, id and body for a message. All three are parcelled as nullable
 * strings in the fixed order title, id, body.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model

import android.os.Parcel
import android.os.Parcelable

data class DisabledBundleSelectionMessageInfo(
    val title: String?,
    val id: String?,
    val body: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DisabledBundleSelectionMessageInfo> = object : Parcelable.Creator<DisabledBundleSelectionMessageInfo> {
            override fun createFromParcel(parcel: Parcel): DisabledBundleSelectionMessageInfo {
                // There is no !! here, so a null written for any field comes back as null. Reading
                // must keep the same title, id, body order as writeToParcel.
                return DisabledBundleSelectionMessageInfo(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<DisabledBundleSelectionMessageInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(id)
        parcel.writeString(body)
    }

    override fun describeContents(): Int {
        return 0
    }
}
