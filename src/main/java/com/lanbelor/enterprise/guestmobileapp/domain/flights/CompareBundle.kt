/*
 * Describes one compare-table entry and lets it cross Android Parcels: the secondary constructor
 * reads fields back in exactly the order writeToParcel writes them, and CREATOR builds instances
 * through that constructor.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.flights

import android.os.Parcel
import android.os.Parcelable

data class CompareBundle(
    val id: String,
    val title: String,
    val subTitle: String,
    val description: String,
    val featureId: String,
    val featureImageKey: String,
    val color: String,
    val cellType: Int,
    val cellPosition: Int,

    //This holds the actual DRAWABLE RESOURCE ID and not the key.
    var featureDrawable: Int,
    val isLastFeature: Boolean = false
) : Parcelable {
    /**
     * Reads seven strings, three ints and a 0/1 flag in write order; the !! calls throw if any
     * string comes back null, which the non-null fields never write.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeString(description)
        parcel.writeString(featureId)
        parcel.writeString(featureImageKey)
        parcel.writeString(color)
        parcel.writeInt(cellType)
        parcel.writeInt(cellPosition)
        parcel.writeInt(featureDrawable)
        // The flag is stored as an int: true becomes 1, false becomes 0, and the reader maps any
        // nonzero value back to true.
        parcel.writeInt(
            if (isLastFeature) {
                1
            } else {
                0
            }
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CompareBundle> {
        override fun createFromParcel(parcel: Parcel): CompareBundle {
            return CompareBundle(parcel)
        }

        override fun newArray(size: Int): Array<CompareBundle?> {
            return arrayOfNulls(size)
        }
    }
}
