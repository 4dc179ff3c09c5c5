/*
 * Holds a configuration state and a subtitle, and writes them to a Parcel as two strings,
 * configState before subtitle; createFromParcel reads them in the same order, so both methods must
 * change together.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model

import android.os.Parcel
import android.os.Parcelable

data class BundleSubTitlesInfo(
    val configState: String?,
    val subtitle: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BundleSubTitlesInfo> =
            object : Parcelable.Creator<BundleSubTitlesInfo> {
                override fun createFromParcel(parcel: Parcel) = BundleSubTitlesInfo(
                    parcel.readString(),
                    parcel.readString()
                )

                override fun newArray(size: Int) = arrayOfNulls<BundleSubTitlesInfo>(size)
            }
    }

    /**
     * Returns 0 because neither field is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(configState)
        dest.writeString(subtitle)
    }
}
