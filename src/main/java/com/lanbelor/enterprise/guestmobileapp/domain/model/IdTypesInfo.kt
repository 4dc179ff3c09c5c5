/*
 * Makes IdTypesInfo a Parcelable: writeToParcel writes its six strings in declaration order, and
 * Creator reads them back in that order.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * This data class is used to store values related to the identity document.
 */

data class IdTypesInfo(
    val id: String,
    val displayText: String,
    val documentTypeCode: String,
    val requiredFieldErrorMessage: String? = null,
    val countryCode: String? = null,
    val countryName: String? = null
) : Parcelable {

    class Creator : Parcelable.Creator<IdTypesInfo> {
        override fun createFromParcel(parcel: Parcel): IdTypesInfo {
            // The first three values are non-null and read with !!, which throws if a null was
            // read, while the last three keep null as null.
            return IdTypesInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<IdTypesInfo?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(displayText)
        parcel.writeString(documentTypeCode)
        // Optional fields are written even when null, so the read order stays fixed for every
        // instance.
        parcel.writeString(requiredFieldErrorMessage)
        parcel.writeString(countryCode)
        parcel.writeString(countryName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IdTypesInfo> = Creator()
    }
}
