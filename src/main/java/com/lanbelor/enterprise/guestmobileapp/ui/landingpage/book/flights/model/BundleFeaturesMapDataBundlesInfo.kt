/*
 * Moves optional lists of FareBundle and Offerings objects through an Android Parcel.
 * writeToParcel encodes each list as a presence flag, a count and then the elements, with bundles
 * first; the CREATOR decodes in that same order, so the two methods must change together.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model

import android.os.Parcel
import android.os.Parcelable
import com.lanbelor.enterprise.guestmobileapp.domain.flights.FareBundle
import com.lanbelor.enterprise.guestmobileapp.domain.flights.Offerings

data class BundleFeaturesMapDataBundlesInfo(
    val bundles: List<FareBundle>?,
    val features: List<Offerings>?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BundleFeaturesMapDataBundlesInfo> =
            object : Parcelable.Creator<BundleFeaturesMapDataBundlesInfo> {
                // A zero flag yields null; any other flag is followed by a size and that many
                // elements, so an empty list comes back empty rather than null.
                override fun createFromParcel(parcel: Parcel) = BundleFeaturesMapDataBundlesInfo(
                    if (parcel.readInt() == 0) null else parcel.readInt().let { size -> ArrayList<FareBundle>(size).also { list -> repeat(size) { list.add(FareBundle.CREATOR.createFromParcel(parcel)) } } },
                    if (parcel.readInt() == 0) null else parcel.readInt().let { size -> ArrayList<Offerings>(size).also { list -> repeat(size) { list.add(Offerings.CREATOR.createFromParcel(parcel)) } } }
                )

                override fun newArray(size: Int) = arrayOfNulls<BundleFeaturesMapDataBundlesInfo>(size)
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (bundles == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Example: two bundles and null features are written as 1, 2, both bundle records,
            // then 0.
            dest.writeInt(bundles.size)
            bundles.forEach { it.writeToParcel(dest, flags) }
        }
        if (features == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(features.size)
            features.forEach { it.writeToParcel(dest, flags) }
        }
    }
}
