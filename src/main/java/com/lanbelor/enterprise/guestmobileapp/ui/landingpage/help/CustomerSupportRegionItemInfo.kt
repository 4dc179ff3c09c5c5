/*
 * Describes a support region with its country name, an optional index and a list of support items,
 * and moves it through a Parcel. It sits between CustomerSupportHelpItemInfo, which writes regions
 * inline, and CustomerSupportItemInfo, whose records it writes inline after its own fields.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.help

import android.os.Parcel
import android.os.Parcelable

data class CustomerSupportRegionItemInfo(
    var region: String,
    val countryName: String,
    val index: Int?,
    val customerSupportItemInfo: List<CustomerSupportItemInfo> = ArrayList()
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(region)
        writeString(countryName)
        // The code writes a presence flag before the value: null writes only 0, while index 5
        // writes 1 and then 5.
        when (index) {
            null -> dest.writeInt(0)
            else -> {
                writeInt(1)
                writeInt(index)
            }
        }
        writeInt(customerSupportItemInfo.size)
        customerSupportItemInfo.forEach { it.writeToParcel(this, flags) }
    }

    companion object CREATOR : Parcelable.Creator<CustomerSupportRegionItemInfo> {
        override fun createFromParcel(parcel: Parcel): CustomerSupportRegionItemInfo {
            val region = parcel.readString()!!
            val countryName = parcel.readString()!!
            // Reading mirrors the flag: 0 leaves index null and consumes one int, and any other
            // flag reads the following int as the index.
            val index: Int? = when (parcel.readInt()) {
                0 -> null
                else -> parcel.readInt()
            }
            // The item count then tells how many nested CustomerSupportItemInfo records to read,
            // and each of those consumes its own contacts as well.
            val itemListSize = parcel.readInt()
            val customerSupportItemInfo = mutableListOf<CustomerSupportItemInfo>()
            repeat(itemListSize) {
                customerSupportItemInfo.add(CustomerSupportItemInfo.createFromParcel(parcel))
            }
            return CustomerSupportRegionItemInfo(
                region = region,
                countryName = countryName,
                index = index,
                customerSupportItemInfo = customerSupportItemInfo
            )
        }

        override fun newArray(size: Int): Array<CustomerSupportRegionItemInfo?> = arrayOfNulls(size)
    }
}
