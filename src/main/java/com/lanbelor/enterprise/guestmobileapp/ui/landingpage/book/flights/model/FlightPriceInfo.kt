/*
 * Carries the labels, visibility flag, up to three fare price variants (cash, points, points with
 * cash) and optional bundle references for a flight as a Parcelable. The secondary constructor
 * must read values in the same order writeToParcel writes them, including the flag-prefixed list
 * encoding.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model

import android.os.Parcel
import android.os.Parcelable

data class FlightPriceInfo(
    val showAllBundleLabel: String? = null,
    val buttonLabel: String? = null,
    val isVisible: Boolean = false,
    val cashFarePriceInfo: IFarePriceInfo? = null,
    val pointsFarePriceInfo: IFarePriceInfo? = null,
    val pointsWithCashFarePriceInfo: IFarePriceInfo? = null,
    val bundleReferencesList: List<BundleReferencesInfo>? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readParcelable(FlightPriceInfo::class.java.classLoader),
        parcel.readParcelable(FlightPriceInfo::class.java.classLoader),
        parcel.readParcelable(FlightPriceInfo::class.java.classLoader),
        bundleReferencesList = if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readInt().let { size ->
                val list = ArrayList<BundleReferencesInfo>(size)

                for (index in 0..<size) {
                    val element = BundleReferencesInfo.CREATOR.createFromParcel(parcel)
                    list.add(element)
                }

                list
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(showAllBundleLabel)
        parcel.writeString(buttonLabel)
        // The Boolean is stored as 1 or 0 and read back by comparing against 0.
        parcel.writeInt(if (isVisible) 1 else 0)
        parcel.writeParcelable(cashFarePriceInfo, flags)
        parcel.writeParcelable(pointsFarePriceInfo, flags)
        parcel.writeParcelable(pointsWithCashFarePriceInfo, flags)
        // A list of two bundles writes 1, then 2, then both elements; a null list writes only 0.
        // Elements carry no class name, so reading relies on BundleReferencesInfo.CREATOR.
        bundleReferencesList?.let { list ->
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            list.forEach {
                it.writeToParcel(parcel, flags)
            }
        } ?: run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FlightPriceInfo> {
        override fun createFromParcel(parcel: Parcel): FlightPriceInfo {
            return FlightPriceInfo(parcel)
        }

        override fun newArray(size: Int): Array<FlightPriceInfo?> {
            return arrayOfNulls(size)
        }
    }
}
