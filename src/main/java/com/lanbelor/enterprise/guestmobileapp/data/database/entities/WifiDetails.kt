/*
 * Bundles a redeem URL, an optional WiFi time cutoff and a list of WifiCodes, and flattens the
 * whole tree into a Parcel. The nullable cutoff is written as a 0 or 1 flag, with the value
 * following only when it is 1. The list is written as a count followed by each WifiCodes record,
 * which in turn writes its own WifiInfo items. Creator reads the same sequence back in the same
 * order.
 */
package com.lanbelor.enterprise.guestmobileapp.data.database.entities

import android.os.Parcel
import android.os.Parcelable

data class WifiDetails(
    val redeemUrl : String,
    val wifiTimeCutoff : Int?,
    val wifiCodes: List<WifiCodes>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(redeemUrl)
        // Presence flag, then the value when present
        if (wifiTimeCutoff == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(wifiTimeCutoff)
        }
        parcel.writeInt(wifiCodes.size)
        for (codes in wifiCodes) {
            codes.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<WifiDetails> {
        override fun createFromParcel(parcel: Parcel): WifiDetails {
            // With a cutoff of 30, the parcel holds 1 and then 30, so the first readInt decides
            // whether a second one is read.
            return WifiDetails(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt().let { count ->
                    ArrayList<WifiCodes>(count).also { list ->
                        repeat(count) {
                            list.add(WifiCodes.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<WifiDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WifiDetails> = Creator()
    }

}
