/*
 * Holds one offering's id, title and optional subtitle, image and order number, and makes it
 * Parcelable. The Parcel constructor reads fields in exactly the order writeToParcel writes them,
 * so changing one without the other misreads every later field.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.flights

import android.os.Parcel
import android.os.Parcelable

data class Offerings(
        val id: String,
        val title: String,
        val subTitle:String?,
        val image: String?,
        val orderId: Int?
) :Parcelable {
    /**
     * The !! throws if id or title reads back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        // a leading 0 marks a missing orderId, 1 is followed by the value
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeString(image)
        // The flag lets the reader tell a null orderId apart from an orderId of 0.
        if (orderId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(orderId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Offerings> {
        override fun createFromParcel(parcel: Parcel): Offerings {
            return Offerings(parcel)
        }

        override fun newArray(size: Int): Array<Offerings?> {
            return arrayOfNulls(size)
        }
    }
}
