/*
 * Makes a list of help items passable through an Android Parcel. The item count is written first
 * and then each item in list order. Reading takes that count back and rebuilds that many items in
 * the same order.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.help

import android.os.Parcel
import android.os.Parcelable

data class HelpListInfo(val helpList: List<CustomerSupportHelpItemInfo>) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            // The count must come before the items, because createFromParcel reads it first to
            // know how many items to consume. An empty list writes 0 and reads back as an empty
            // list.
            writeInt(helpList.size)
            helpList.forEach { it.writeToParcel(out, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HelpListInfo> = object : Parcelable.Creator<HelpListInfo> {
            override fun createFromParcel(parcel: Parcel): HelpListInfo {
                return HelpListInfo(
                    mutableListOf<CustomerSupportHelpItemInfo>().apply {
                        repeat(parcel.readInt()) {
                            // Each item's writeToParcel and CREATOR must consume exactly what the
                            // other produces, or every later item reads misaligned data.
                            add(CustomerSupportHelpItemInfo.CREATOR.createFromParcel(parcel))
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<HelpListInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
