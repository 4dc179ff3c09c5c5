/*
 * Holds a support item's title and description plus its contact details, and writes them to a
 * Parcel as two strings, then a count, then each contact in turn. createFromParcel reverses that
 * sequence and rebuilds each contact with CustomerSupportContactDetails.createFromParcel from the
 * current parcel position.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.help

import android.os.Parcel
import android.os.Parcelable

data class CustomerSupportItemInfo(
    var title: String,
    val description: String,
    val customerSupportContactDetails: List<CustomerSupportContactDetails> = ArrayList()
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        writeString(description)
        writeInt(customerSupportContactDetails.size)
        customerSupportContactDetails.forEach { it.writeToParcel(this, flags) }
    }

    companion object CREATOR : Parcelable.Creator<CustomerSupportItemInfo> {
        override fun createFromParcel(parcel: Parcel): CustomerSupportItemInfo {
            val title = parcel.readString()!!
            val description = parcel.readString()!!
            // The size read here decides how many contact records follow; a value of 2, for
            // example, makes repeat call the contact creator twice before the item is returned.
            val contactListSize = parcel.readInt()
            val customerSupportContactDetails = mutableListOf<CustomerSupportContactDetails>()
            repeat(contactListSize) {
                customerSupportContactDetails.add(CustomerSupportContactDetails.createFromParcel(parcel))
            }
            return CustomerSupportItemInfo(
                title = title,
                description = description,
                customerSupportContactDetails = customerSupportContactDetails
            )
        }

        override fun newArray(size: Int): Array<CustomerSupportItemInfo?> = arrayOfNulls(size)
    }
}
