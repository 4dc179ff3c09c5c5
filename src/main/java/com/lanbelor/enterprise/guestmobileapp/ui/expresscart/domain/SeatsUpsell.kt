/*
 * Carries a header and a description through an Android Parcel, written and read back in that same
 * order via CREATOR.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain

import android.os.Parcel
import android.os.Parcelable

data class SeatsUpsell(
    val header: String = "",
    val description: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(header)
        parcel.writeString(description)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<SeatsUpsell> {
        override fun createFromParcel(parcel: Parcel): SeatsUpsell {
            // The Parcel stores no field names, so swapping these two reads would silently
            // exchange header and description.
            val header = parcel.readString()!!
            val description = parcel.readString()!!
            return SeatsUpsell(header, description)
        }

        override fun newArray(size: Int): Array<SeatsUpsell?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SeatsUpsell> = Creator()
    }
}
