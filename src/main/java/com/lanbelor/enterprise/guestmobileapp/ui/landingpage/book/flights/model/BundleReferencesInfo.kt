/*
 * Pairs a bundle code with optional BundlePricesInfo for Parcel transport. The code string comes
 * first, then an int flag and, when the flag is nonzero, the nested prices record that
 * BundlePricesInfo writes itself.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model

import android.os.Parcel
import android.os.Parcelable

data class BundleReferencesInfo(
    val bundleCode: String?,
    val bundlePrices: BundlePricesInfo?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BundleReferencesInfo> =
            object : Parcelable.Creator<BundleReferencesInfo> {
                override fun createFromParcel(parcel: Parcel) = BundleReferencesInfo(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else BundlePricesInfo.CREATOR.createFromParcel(
                        parcel
                    )
                )

                override fun newArray(size: Int) = arrayOfNulls<BundleReferencesInfo>(size)
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(bundleCode)
        if (bundlePrices == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            bundlePrices.writeToParcel(dest, flags)
        }
    }
}
