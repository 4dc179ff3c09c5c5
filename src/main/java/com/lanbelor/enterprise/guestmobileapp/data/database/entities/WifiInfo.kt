/*
 * Pairs a type string with its list of voucher strings and parcels them as a string followed by a
 * string list, which Creator reads back in that order.
 */
package com.lanbelor.enterprise.guestmobileapp.data.database.entities

import android.os.Parcel
import android.os.Parcelable

data class WifiInfo(
    val type: String,
    val vouchers: List<String>
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeStringList(vouchers)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<WifiInfo> {
        override fun createFromParcel(parcel: Parcel): WifiInfo {
            // Both reads use !!, so a null type or null voucher list in the parcel throws
            // NullPointerException instead of yielding a WifiInfo.
            return WifiInfo(parcel.readString()!!, parcel.createStringArrayList()!!)
        }

        override fun newArray(size: Int): Array<WifiInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WifiInfo> = Creator()
    }

}
