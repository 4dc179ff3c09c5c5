/*
 * Pairs bag-swapping and bundle-upsell settings and parcels them as one object. Each part writes
 * itself into the same Parcel in turn. CREATOR then reads them back in that order.
 */
package com.lanbelor.enterprise.guestmobileapp.data.database.entities

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class UiConfig(
    val bagSwapping: BagSwapping,
    val bundleUpsell: BundleUpsell
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UiConfig> = object : Parcelable.Creator<UiConfig> {
            override fun createFromParcel(parcel: Parcel): UiConfig {
                // BagSwapping is built through parcelize's parcelableCreator and BundleUpsell
                // through its own CREATOR. Each one reads its part of the parcel in sequence.
                return UiConfig(parcelableCreator<BagSwapping>().createFromParcel(parcel), BundleUpsell.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<UiConfig?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // bagSwapping must be written first, because createFromParcel reads it first. Swapping the
        // order would make both parts misread.
        bagSwapping.writeToParcel(parcel, flags)
        bundleUpsell.writeToParcel(parcel, flags)
    }
}
