/*
 * Holds a help entry with a title, a link, a position index, an optional icon and a nested list of
 * region entries, and serializes all of it into a Parcel. Region entries are written inline
 * through their own writeToParcel and read back through
 * CustomerSupportRegionItemInfo.createFromParcel. That class in turn pulls its support items and
 * their contacts from the same parcel, so every step must consume fields in the order they were
 * written.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.help

import android.os.Parcel
import android.os.Parcelable

data class CustomerSupportHelpItemInfo(
    var title: String,
    val link: String,
    val index: Int,
    val customerSupportRegionItemInfo: List<CustomerSupportRegionItemInfo>,
    val icon: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        writeString(link)
        writeInt(index)
        // The count goes ahead of the entries so that createFromParcel knows how many region
        // records to read; for an empty list it writes 0 and nothing more.
        writeInt(customerSupportRegionItemInfo.size)
        customerSupportRegionItemInfo.forEach { it.writeToParcel(this, flags) }
        writeString(icon)
    }

    companion object CREATOR : Parcelable.Creator<CustomerSupportHelpItemInfo> {
        override fun createFromParcel(parcel: Parcel): CustomerSupportHelpItemInfo {
            val title = parcel.readString()!!
            val link = parcel.readString()!!
            val index = parcel.readInt()
            val faqListSize = parcel.readInt()
            val customerSupportRegionItemInfo = mutableListOf<CustomerSupportRegionItemInfo>()
            repeat(faqListSize) {
                customerSupportRegionItemInfo.add(CustomerSupportRegionItemInfo.createFromParcel(parcel))
            }
            // The icon is read last because it was written after all the region records, and a
            // null icon comes back as null.
            val icon = parcel.readString()
            return CustomerSupportHelpItemInfo(
                title = title,
                link = link,
                index = index,
                customerSupportRegionItemInfo = customerSupportRegionItemInfo,
                icon = icon
            )
        }

        override fun newArray(size: Int): Array<CustomerSupportHelpItemInfo?> = arrayOfNulls(size)
    }
}
