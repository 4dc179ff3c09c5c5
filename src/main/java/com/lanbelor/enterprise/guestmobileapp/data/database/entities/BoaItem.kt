/*
 * Holds an optional icon and a text line, stored in BoaContentEntity's lists and parcelled as
 * those two strings in that order.
 */
package com.lanbelor.enterprise.guestmobileapp.data.database.entities

import android.os.Parcel
import android.os.Parcelable

data class BoaItem (val icon: String?, val text: String) : Parcelable {
    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
        parcel.writeString(text)
    }

    class Creator : Parcelable.Creator<BoaItem>{
        override fun createFromParcel(parcel: Parcel): BoaItem {
            return with(parcel){
                // Arguments are read left to right, matching the write order; icon may come back
                // null, while a null text throws.
                BoaItem(readString(),readString()!!)
            }
        }

        override fun newArray(size: Int): Array<BoaItem?> {
            return arrayOfNulls(size)
        }

    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BoaItem> = Creator()
    }
}
