/*
 * Carries bundle upsell text, bundle codes, optional subtitle entries and an optional disclaimer
 * across a Parcel. writeToParcel and the Parcel constructor must keep one field order: title,
 * codes, subtitle, the subtitle block, the two call-to-action strings, then disclaimer. Reordering
 * either side shifts every later read. CREATOR routes unmarshalling to the Parcel constructor.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model

import android.os.Parcel
import android.os.Parcelable

/**
 * BundleUpsellConfigInfo holds the bundle upsell content for the UI layer
 */
data class BundleUpsellConfigInfo(
    val title: String,
    val bundleCodes: List<String>,
    val subtitle: String,
    val subTitlesInfo: ArrayList<BundleSubTitlesInfo>?,
    val ctaContinueNoUpgrade: String,
    val ctaUpgradeBundle: String,
    val disclaimer: String?
) : Parcelable {

    /**
     * The `!!` reads throw if a non-null String field was written as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.createStringArrayList() as List<String>,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else arrayListOf<BundleSubTitlesInfo>().apply {
            val readInt = parcel.readInt()
            repeat(readInt) {
                add(BundleSubTitlesInfo.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeStringList(bundleCodes)
        parcel.writeString(subtitle)
        if (subTitlesInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(subTitlesInfo.size)
            subTitlesInfo.forEach { info ->
                info.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(ctaContinueNoUpgrade)
        parcel.writeString(ctaUpgradeBundle)
        parcel.writeString(disclaimer)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BundleUpsellConfigInfo> {
        override fun createFromParcel(parcel: Parcel): BundleUpsellConfigInfo {
            return BundleUpsellConfigInfo(parcel)
        }

        override fun newArray(size: Int): Array<BundleUpsellConfigInfo?> {
            return arrayOfNulls(size)
        }
    }
}
