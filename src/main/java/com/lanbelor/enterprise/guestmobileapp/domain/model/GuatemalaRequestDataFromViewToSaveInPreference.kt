/*
 * Carries form values for a Guatemala request as a Parcelable. writeToParcel writes the checkbox
 * flag and then seven strings in declaration order, and Creator reads them back in that same
 * order, so adding or moving a field means changing both.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.model

import android.os.Parcel
import android.os.Parcelable

data class GuatemalaRequestDataFromViewToSaveInPreference(
    val isCheckBoxChecked: Boolean,
    val identifier: String,
    val name: String,
    val documentTypeCode: String,
    val number: String,
    val countryCode: String?,
    val expirationDateForPassport: String?,
    val countryName: String?,
) : Parcelable {

    class Creator : Parcelable.Creator<GuatemalaRequestDataFromViewToSaveInPreference> {
        override fun createFromParcel(parcel: Parcel): GuatemalaRequestDataFromViewToSaveInPreference {
            // The four !! reads throw if identifier, name, documentTypeCode or number comes back
            // null, while the last three strings may be null.
            return GuatemalaRequestDataFromViewToSaveInPreference(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<GuatemalaRequestDataFromViewToSaveInPreference?> =
            arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean travels as an int, so on reading both 1 and any other nonzero value give
        // true.
        parcel.writeInt(if (isCheckBoxChecked) 1 else 0)
        parcel.writeString(identifier)
        parcel.writeString(name)
        parcel.writeString(documentTypeCode)
        parcel.writeString(number)
        parcel.writeString(countryCode)
        parcel.writeString(expirationDateForPassport)
        parcel.writeString(countryName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GuatemalaRequestDataFromViewToSaveInPreference> = Creator()
    }
}
