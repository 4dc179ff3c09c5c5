/*
 * Holds WiFi voucher data with origin and destination strings and an optional message and warning,
 * and writes it to and rebuilds it from an Android Parcel. writeToParcel and
 * Creator.createFromParcel must use the same field order: origin, destination, a WifiInfo count
 * followed by each item, then message and warningMessage. Each nested WifiInfo is written by its
 * own writeToParcel and read back through WifiInfo.CREATOR.
 */
package com.lanbelor.enterprise.guestmobileapp.data.database.entities

import android.os.Parcel
import android.os.Parcelable

data class WifiCodes(
    val origin: String,
    val destination: String,
    val wifiInfo: List<WifiInfo>,
    val message: String?,
    val warningMessage: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(origin)
        parcel.writeString(destination)
        // Item count followed by each item's own parcel data
        parcel.writeInt(wifiInfo.size)
        for (info in wifiInfo) {
            info.writeToParcel(parcel, flags)
        }
        parcel.writeString(message)
        parcel.writeString(warningMessage)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<WifiCodes> {
        override fun createFromParcel(parcel: Parcel): WifiCodes {
            // origin and destination use !!, so a null read there throws NullPointerException,
            // while message and warningMessage may come back null.
            return WifiCodes(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt().let { count ->
                    ArrayList<WifiInfo>(count).also { list ->
                        repeat(count) {
                            // Each call consumes one full WifiInfo record, so a count of 2 reads
                            // two records before message is read.
                            list.add(WifiInfo.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<WifiCodes?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WifiCodes> = Creator()
    }

}
