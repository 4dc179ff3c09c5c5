/*
 * Moves a Footer and its Body list through an Android Parcel: writeToParcel writes the count and
 * then each Body, and Creator reads the count and rebuilds that many Bodies, so both must keep the
 * same layout.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain

import android.os.Parcel
import android.os.Parcelable

data class Footer(val body: List<Body>) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Element count followed by each element, without per-item null markers
        parcel.writeInt(body.size)
        for (item in body) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Footer> {
        override fun createFromParcel(parcel: Parcel): Footer {
            val size = parcel.readInt()
            val list = ArrayList<Body>(size)
            var i = 0
            while (i != size) {
                // Bodies come back in the order they were written; a count of 0 gives an empty
                // Footer.
                list.add(Body.CREATOR.createFromParcel(parcel))
                i++
            }
            return Footer(list)
        }

        override fun newArray(size: Int): Array<Footer?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Footer> = Creator()
    }
}
