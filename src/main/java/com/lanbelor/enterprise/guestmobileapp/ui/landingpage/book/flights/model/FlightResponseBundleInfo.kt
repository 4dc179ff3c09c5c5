/*
 * Holds one fare bundle offer for a flight, with its code, labels, prices and loyalty points as
 * strings, nested subtitle, feature and benefit data, and UI flags, and lets it be passed between
 * Android components as a Parcelable. writeToParcel writes every field in a fixed order, and the
 * private Parcel constructor reads them back in exactly that order, so the two must always be
 * changed together. Equality and hashing look only at bundleCode, so instances that differ in
 * prices or UI state count as the same bundle in sets, maps and list lookups.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model

import android.os.Parcel
import android.os.Parcelable

data class FlightResponseBundleInfo(
    val bundleCode: String?,
    val bundleTitle: String?,
    val bundleSubTitles: List<BundleSubTitlesInfo>?,
    val isSaverClub: Boolean,
    val isBFS: Boolean,
    val isPremium: Boolean,
    val isStandard: Boolean,
    val standardActualPricePerPax: String?,
    val saverActualPricePerPax: String?,
    val standardTotalLoyaltyPointsPerPax: String?,
    val saversTotalLoyaltyPointsPerPax: String?,
    val journeyPriceAllPax: String?,
    val discountPriceAllPax: String?,
    val buttonAddLabel: String?,
    val buttonRemoveLabel: String?,
    val expandedLabel: String?,
    val collapsedLabel: String?,
    val gridBundleHeaderBgColor: String?,
    val bundleFeatures: List<FlightResponseBundleFeaturesInfo>?,
    val cartBundleBenefits: CartBundleBenefits?,
    var isViewMore: Boolean = false,  //UI
    var isBundleAdded: Boolean = false, //UI
    val isAddClicked: Boolean = false,
    val disqualifyingSSRList: List<String?>?,
    var isDisabled: Boolean = false, //UI
    var isBundleBenefitsExpanded: Boolean = false, //UI
    val upsellFailedReasonId: String?,
    var formattedBundleCode: String?,
) : Parcelable {
    // Bundles are compared by code only.
    override fun equals(other: Any?): Boolean {
        // A null bundleCode equals another null bundleCode, so all code-less bundles compare
        // equal.
        return (other is FlightResponseBundleInfo) && (this.bundleCode == other.bundleCode)
    }

    /**
     * Kotlin's nullable hashCode returns 0 for a null code, which keeps this consistent with
     * equals.
     */
    override fun hashCode(): Int {return bundleCode.hashCode()}

    /**
     * Argument order mirrors writeToParcel field by field, and any mismatch shifts every later
     * read onto the wrong value.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else mutableListOf<BundleSubTitlesInfo>().also {
            val size = parcel.readInt()
            var i = 0
            while (i < size) {
                it.add(BundleSubTitlesInfo.CREATOR.createFromParcel(parcel))
                i++
            }
        },
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else mutableListOf<FlightResponseBundleFeaturesInfo>().also {
            val size = parcel.readInt()
            var i = 0
            while (i < size) {
                it.add(FlightResponseBundleFeaturesInfo.CREATOR.createFromParcel(parcel))
                i++
            }
        },
        if (parcel.readInt() == 0) null else CartBundleBenefits.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.createStringArrayList(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(bundleCode)
            writeString(bundleTitle)
            // The 0 or 1 marker lets the reader tell a null list apart from an empty one.
            if (bundleSubTitles == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(bundleSubTitles.size)
                // Items are non-null, so each one writes itself with no per-item marker.
                for (i in bundleSubTitles) {
                    i.writeToParcel(parcel, flags)
                }
            }
            // Booleans are stored as 1 or 0 ints, and the reader treats any non-zero value as
            // true.
            writeInt(if (isSaverClub) 1 else 0)
            writeInt(if (isBFS) 1 else 0)
            writeInt(if (isPremium) 1 else 0)
            writeInt(if (isStandard) 1 else 0)
            writeString(standardActualPricePerPax)
            writeString(saverActualPricePerPax)
            writeString(standardTotalLoyaltyPointsPerPax)
            writeString(saversTotalLoyaltyPointsPerPax)
            writeString(journeyPriceAllPax)
            writeString(discountPriceAllPax)
            writeString(buttonAddLabel)
            writeString(buttonRemoveLabel)
            writeString(expandedLabel)
            writeString(collapsedLabel)
            writeString(gridBundleHeaderBgColor)
            if (bundleFeatures == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(bundleFeatures.size)
                for (i in bundleFeatures) {
                    i.writeToParcel(parcel,flags)
                }
            }
            if (cartBundleBenefits == null) {
                writeInt(0)
            } else {
                writeInt(1)
                cartBundleBenefits.writeToParcel(parcel,flags)
            }
            // The UI flags are parcelled too, so a restored copy keeps its expanded, added and
            // disabled state.
            writeInt(if (isViewMore) 1 else 0)
            writeInt(if (isBundleAdded) 1 else 0)
            writeInt(if (isAddClicked) 1 else 0)
            writeStringList(disqualifyingSSRList)
            writeInt(if (isDisabled) 1 else 0)
            writeInt(if (isBundleBenefitsExpanded) 1 else 0)
            writeString(upsellFailedReasonId)
            writeString(formattedBundleCode)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlightResponseBundleInfo> = object : Parcelable.Creator<FlightResponseBundleInfo> {
            override fun createFromParcel(parcel: Parcel): FlightResponseBundleInfo {
                return FlightResponseBundleInfo(parcel)
            }

            // Creates an array of nulls that the framework fills when it unparcels arrays of
            // bundles.
            override fun newArray(size: Int): Array<FlightResponseBundleInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
