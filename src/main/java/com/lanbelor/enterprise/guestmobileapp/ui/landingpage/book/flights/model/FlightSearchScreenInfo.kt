/*
 * Groups the flight search screen's offer, bundle, disclaimer and alert data, and writes it to an
 * Android Parcel by hand. For each nullable field, writeToParcel emits an int flag of 1 or 0,
 * followed by the value's own parcel data only when it is present; the list field also adds its
 * size before its elements. Creator reads the same sequence back, so the two methods must keep the
 * same field order, and a change to one needs the matching change to the other.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model

import android.os.Parcel
import android.os.Parcelable
import com.lanbelor.enterprise.guestmobileapp.domain.model.AlertData
import kotlinx.parcelize.parcelableCreator

data class FlightSearchScreenInfo(
   val bogoOfferInfo: BogoOfferInfo?,
   val disabledBundleSelectionMessage: DisabledBundleSelectionMessageInfo?,
   val baseFareRestrictionDisclaimer: BaseFareRestrictionDisclaimerInfo,
   val bundleUpsellConfig: List<BundleUpsellConfigInfo>?,
   val travelOptionUpgrade: AlertData?,
   val travelOptionDowngrade: AlertData?,
   val travelOptionUpgradeV2: AlertData?,
   val travelOptionDowngradeV2: AlertData?,
   val insufficientPoints: AlertData?
) : Parcelable {

    class Creator : Parcelable.Creator<FlightSearchScreenInfo> {
        override fun createFromParcel(parcel: Parcel): FlightSearchScreenInfo {
            // Each readInt() == 0 check consumes a presence flag. A zero means the value was null
            // and nothing else was written for it, so the next read already belongs to the next
            // field.
            return FlightSearchScreenInfo(
                if (parcel.readInt() == 0) null else parcelableCreator<BogoOfferInfo>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else DisabledBundleSelectionMessageInfo.CREATOR.createFromParcel(parcel),
                parcelableCreator<BaseFareRestrictionDisclaimerInfo>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt().let { count ->
                    ArrayList<BundleUpsellConfigInfo>(count).also {
                        // After a presence flag of 1 comes the element count and then that many
                        // entries. For example, flag 1 with count 2 gives a two-item list, while
                        // flag 1 with count 0 gives an empty list rather than null.
                        repeat(count) { _ ->
                            it.add(BundleUpsellConfigInfo.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) null else parcelableCreator<AlertData>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<AlertData>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<AlertData>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<AlertData>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<AlertData>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<FlightSearchScreenInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FlightSearchScreenInfo> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(bogoOfferInfo?.let { 1 } ?: 0)
        bogoOfferInfo?.writeToParcel(parcel, flags)
        parcel.writeInt(disabledBundleSelectionMessage?.let { 1 } ?: 0)
        disabledBundleSelectionMessage?.writeToParcel(parcel, flags)
        // The disclaimer is non-null, so it is written with no presence flag and read back
        // unconditionally.
        baseFareRestrictionDisclaimer.writeToParcel(parcel, flags)
        parcel.writeInt(bundleUpsellConfig?.let { 1 } ?: 0)
        bundleUpsellConfig?.apply {
            parcel.writeInt(size)
            forEach { it.writeToParcel(parcel, flags) }
        }
        // The five AlertData fields follow in declaration order, each written as a flag and then
        // its value.
        parcel.writeInt(travelOptionUpgrade?.let { 1 } ?: 0)
        travelOptionUpgrade?.writeToParcel(parcel, flags)
        parcel.writeInt(travelOptionDowngrade?.let { 1 } ?: 0)
        travelOptionDowngrade?.writeToParcel(parcel, flags)
        parcel.writeInt(travelOptionUpgradeV2?.let { 1 } ?: 0)
        travelOptionUpgradeV2?.writeToParcel(parcel, flags)
        parcel.writeInt(travelOptionDowngradeV2?.let { 1 } ?: 0)
        travelOptionDowngradeV2?.writeToParcel(parcel, flags)
        parcel.writeInt(insufficientPoints?.let { 1 } ?: 0)
        insufficientPoints?.writeToParcel(parcel, flags)
    }
}
