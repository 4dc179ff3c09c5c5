/*
 * Carries a bundle's upsell title and feature list and flattens it into a Parcel so Android can
 * pass it between components. writeToParcel writes the title, then a presence flag for the list,
 * then its size and each Features item. The Parcel constructor reads these back in exactly that
 * order, so the two must change together.
 */
package com.lanbelor.enterprise.guestmobileapp.data.database.entities

import android.os.Parcel
import android.os.Parcelable

data class BundleUpsell(val title: String?, val features: List<Features>?) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            // A leading flag of 0 marks a null list; otherwise the size and the items follow
            if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<Features>(size).apply {
                    for (i in 0 until size) {
                        add(Features.CREATOR.createFromParcel(parcel))
                    }
                }
            }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        if (features == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size comes before the items so the constructor knows how many to rebuild; for
            // example, a size of 2 reads two Features.
            parcel.writeInt(features!!.size)
            for (item in features) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this CREATOR to rebuild instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<BundleUpsell> {
        override fun createFromParcel(parcel: Parcel): BundleUpsell {
            return BundleUpsell(parcel)
        }

        override fun newArray(size: Int): Array<BundleUpsell?> {
            return arrayOfNulls(size)
        }
    }
}
