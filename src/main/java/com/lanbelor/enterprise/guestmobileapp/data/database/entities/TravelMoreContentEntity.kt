/*
 * Holds a dated call-to-action with a URL and makes it Parcelable by hand. writeToParcel writes id
 * and then four strings in a fixed order, and CREATOR reads them back in that same order.
 */
package com.lanbelor.enterprise.guestmobileapp.data.database.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.room.PrimaryKey

data class TravelMoreContentEntity(
    @PrimaryKey val id : Int = 0,
    val endDate: String,
    val ctaBody: String,
    val startDate: String,
    val url: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TravelMoreContentEntity> = object : Parcelable.Creator<TravelMoreContentEntity> {
            override fun createFromParcel(parcel: Parcel): TravelMoreContentEntity {
                // The read order must match writeToParcel exactly: id, endDate, ctaBody,
                // startDate, url. The !! throws if a null string comes back.
                return TravelMoreContentEntity(parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<TravelMoreContentEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returning 0 means no file descriptors are carried in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }
    /**
     * Any field added here needs a matching read at the same position in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(endDate)
        parcel.writeString(ctaBody)
        parcel.writeString(startDate)
        parcel.writeString(url)
    }
}
