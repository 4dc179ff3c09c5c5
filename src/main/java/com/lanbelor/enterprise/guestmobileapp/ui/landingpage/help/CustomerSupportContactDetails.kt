/*
 * Carries one support contact (a country, a phone number and a list of strings for the call modal)
 * and flattens it to and from an Android Parcel, field by field.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.help

import android.os.Parcel
import android.os.Parcelable

data class CustomerSupportContactDetails(
    var country: String,
    val phoneNumber: String,
    val callModalDetails: List<String>
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(country)
        writeString(phoneNumber)
        writeStringList(callModalDetails)
    }

    companion object CREATOR : Parcelable.Creator<CustomerSupportContactDetails> {
        override fun createFromParcel(parcel: Parcel): CustomerSupportContactDetails {
            // Fields are read back in exactly the order writeToParcel wrote them, and a null
            // string in the parcel makes the !! assertions throw NullPointerException.
            return CustomerSupportContactDetails(
                country = parcel.readString()!!,
                phoneNumber = parcel.readString()!!,
                callModalDetails = parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<CustomerSupportContactDetails?> = arrayOfNulls(size)
    }
}
