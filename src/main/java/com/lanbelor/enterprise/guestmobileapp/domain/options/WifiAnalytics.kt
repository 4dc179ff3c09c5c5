/*
 * Carries one item's analytics fields across Android component or process boundaries. It flattens
 * them into a Parcel and rebuilds them in the same field order.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.options

import android.os.Parcel
import android.os.Parcelable

data class WifiAnalytics (
    val bundleCode: String?,
    val category: List<String>,
    val name: String?,
    val price: String?,
    val quantity: String?,
    val journeySegments: List<String>
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in a fixed order that createFromParcel reads back one for one, so
     * reordering either side shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bundleCode)
        parcel.writeStringList(category)
        parcel.writeString(name)
        parcel.writeString(price)
        parcel.writeString(quantity)
        parcel.writeStringList(journeySegments)
    }

    companion object CREATOR : Parcelable.Creator<WifiAnalytics> {
        override fun createFromParcel(parcel: Parcel): WifiAnalytics {
            return WifiAnalytics(
                bundleCode = parcel.readString(),
                category = parcel.createStringArrayList()!!,
                name = parcel.readString(),
                price = parcel.readString(),
                quantity = parcel.readString(),
                journeySegments = parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<WifiAnalytics?> {
            return arrayOfNulls(size)
        }
    }
}
