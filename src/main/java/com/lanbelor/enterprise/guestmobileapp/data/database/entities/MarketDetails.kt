/*
 * Passes a station code and its optional list of additional markets through Android Parcels,
 * writing and reading the string first and the list second.
 */
package com.lanbelor.enterprise.guestmobileapp.data.database.entities

import android.os.Parcel
import android.os.Parcelable

/**
 * Represents market details: a station and its additional markets.
 */
data class MarketDetails(
    val stationCode: String,
    val additionalMarkets: List<String>?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(stationCode)
        // A null list is written as length -1, and createStringArrayList returns null for it, so
        // null survives the round trip while an empty list stays empty.
        out.writeStringList(additionalMarkets)
    }

    class Creator : Parcelable.Creator<MarketDetails> {
        override fun createFromParcel(parcel: Parcel): MarketDetails {
            return MarketDetails(parcel.readString()!!, parcel.createStringArrayList())
        }

        override fun newArray(size: Int): Array<MarketDetails?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MarketDetails> = Creator()
    }
}
