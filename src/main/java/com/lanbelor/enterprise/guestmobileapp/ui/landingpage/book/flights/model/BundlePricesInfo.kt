/*
 * Carries six optional price and loyalty-point strings for a bundle through a Parcel. The format
 * is only the six strings in declaration order, with no flags or counts, so writeToParcel and
 * createFromParcel must list them in the same sequence.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model

import android.os.Parcel
import android.os.Parcelable

data class BundlePricesInfo(
    val standardActualPricePerPax: String?,
    val saversActualPricePerPax: String?,
    val standardTotalLoyaltyPointsPerPax: String?,
    val saversTotalLoyaltyPointsPerPax: String?,
    val journeyPriceAllPax: String?,
    val discountPriceAllPax: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BundlePricesInfo> =
            object : Parcelable.Creator<BundlePricesInfo> {
                // Each readString call takes the next string, nulls included, so swapping two
                // lines here or in writeToParcel would silently exchange values such as the
                // standard and savers prices.
                override fun createFromParcel(parcel: Parcel) = BundlePricesInfo(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )

                override fun newArray(size: Int) = arrayOfNulls<BundlePricesInfo>(size)
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(standardActualPricePerPax)
        dest.writeString(saversActualPricePerPax)
        dest.writeString(standardTotalLoyaltyPointsPerPax)
        dest.writeString(saversTotalLoyaltyPointsPerPax)
        dest.writeString(journeyPriceAllPax)
        dest.writeString(discountPriceAllPax)
    }

}
