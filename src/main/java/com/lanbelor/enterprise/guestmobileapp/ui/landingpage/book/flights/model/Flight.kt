package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model

import android.os.Parcel
import android.os.Parcelable

data class Flight(
    val filtering: FlightFiltering?,
    val scheduling: FlightSchedule,
    val isWifiAvailable: Boolean = false,
    val isInFlightServiceAvailable: Boolean = false,
    val journeyLegs: List<String>,
    val standard: FlightPriceInfo?,
    val saversClub: FlightPriceInfo?,
    val journeyKey: String,
    val details: Details,
    val isSoldOut: Boolean = false,
    val isUnavailable: Boolean = false,
    val journeyLegsLayover: List<String>,
    val premiumGridBundleUnavailableLabel: String? = null,
    val bundleData: List<FlightResponseBundleInfo>?,
    val bfsGridBundleUnavailableLabel: String? = null,
    var selectedBundleCode: String? = null,
    val isGridBundlesAvailable: Boolean = false,
    val bundleFeaturesMapData: FlightAvailabilityBundleFeaturesMapDataInfo?,
    val equipmentSeatConfigType: String?,
    val hasPremiumBundleDiscount: Boolean?,
    val bogoOfferInfo: BogoOfferInfo?
) : Parcelable {

    /**
     * Placeholder flight with an empty journeyKey and an empty, non-null bundleData, so parcelling
     * it writes marker 1 and size 0.
     */
    constructor() : this(
        null,
        FlightSchedule(),
        journeyLegs = listOf(),
        standard = null,
        saversClub = null,
        journeyKey = "",
        details = Details(),
        journeyLegsLayover = listOf(),
        bundleData = listOf(),
        bundleFeaturesMapData = null,
        equipmentSeatConfigType = null,
        hasPremiumBundleDiscount = null,
        bogoOfferInfo = null
    )

    constructor(details: Details, standard: FlightPriceInfo?) : this(
        null,
        FlightSchedule(),
        journeyLegs = listOf(),
        standard = standard,
        saversClub = null,
        journeyKey = "",
        details = details,
        journeyLegsLayover = listOf(),
        bundleData = listOf(),
        bundleFeaturesMapData = null,
        equipmentSeatConfigType = null,
        hasPremiumBundleDiscount = null,
        bogoOfferInfo = null
    )

    /**
     * Writes fields in the exact order that Creator.createFromParcel reads them back, since Parcel
     * data is positional with no field names. Adding, removing or reordering a field here without
     * the same change in the reader shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable object is preceded by an int presence marker (0 = null, 1 = present), and
        // only a present object writes its payload.
        if(filtering == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            filtering.writeToParcel(parcel, flags)
        }
        scheduling.writeToParcel(parcel, flags)
        parcel.writeInt(if(isWifiAvailable) 1 else 0)
        parcel.writeInt(if(isInFlightServiceAvailable) 1 else 0)
        parcel.writeStringList(journeyLegs)
        if(standard == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            standard.writeToParcel(parcel, flags)
        }
        if(saversClub == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            saversClub.writeToParcel(parcel, flags)
        }
        parcel.writeString(journeyKey)
        details.writeToParcel(parcel, flags)
        parcel.writeInt(if(isSoldOut) 1 else 0)
        parcel.writeInt(if(isUnavailable) 1 else 0)
        parcel.writeStringList(journeyLegsLayover)
        parcel.writeString(premiumGridBundleUnavailableLabel)
        if(bundleData == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // Size followed by the bare elements, without per-element null markers
            parcel.writeInt(bundleData.size)
            for(info in bundleData) {
                info.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(bfsGridBundleUnavailableLabel)
        parcel.writeString(selectedBundleCode)
        parcel.writeInt(if(isGridBundlesAvailable) 1 else 0)
        if(bundleFeaturesMapData == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            bundleFeaturesMapData.writeToParcel(parcel, flags)
        }
        parcel.writeString(equipmentSeatConfigType)
        // A nullable Boolean takes one or two ints: 0 means null, while 1 is followed by 1 for
        // true or 0 for false.
        if(hasPremiumBundleDiscount == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if(hasPremiumBundleDiscount) 1 else 0)
        }
        if(bogoOfferInfo == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            bogoOfferInfo.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Flight> {
        /**
         * Arguments are positional and must follow writeToParcel's order. Non-null lists and
         * journeyKey are written unconditionally, so the !! reads hold for parcels this class
         * wrote.
         */
        override fun createFromParcel(parcel: Parcel): Flight {
            return Flight(
                parcel.readInt().let { if(it == 0) null else FlightFiltering.CREATOR.createFromParcel(parcel) },
                FlightSchedule.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.createStringArrayList()!!,
                parcel.readInt().let { if(it == 0) null else FlightPriceInfo.CREATOR.createFromParcel(parcel) },
                parcel.readInt().let { if(it == 0) null else FlightPriceInfo.CREATOR.createFromParcel(parcel) },
                parcel.readString()!!,
                Details.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.createStringArrayList()!!,
                parcel.readString(),
                parcel.readInt().let {
                    // Reads the size written after the presence marker, then exactly that many
                    // elements. An empty list round-trips as marker 1 with size 0, not as null.
                    if(it == 0) null else {
                        val size = parcel.readInt()
                        val list = ArrayList<FlightResponseBundleInfo>(size)
                        repeat(size) {
                            list.add(FlightResponseBundleInfo.CREATOR.createFromParcel(parcel))
                        }
                        list
                    }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt().let { if(it == 0) null else FlightAvailabilityBundleFeaturesMapDataInfo.CREATOR.createFromParcel(parcel) },
                parcel.readString(),
                parcel.readInt().let { if(it == 0) null else parcel.readInt() != 0 },
                parcel.readInt().let { if(it == 0) null else BogoOfferInfo.CREATOR.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<Flight?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Flight> = Creator()
    }
}
