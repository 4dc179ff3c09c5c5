/*
 * Models one flight search result as an Android Parcelable that carries schedule, standard and
 * savers-club price info, and bundle data, plus extension functions that read prices for a chosen
 * SelectedFlightType. writeToParcel and Creator.createFromParcel form one hand-written wire
 * format, so both must read and write fields in the same order with the same null markers. The
 * mutable selectedBundleCode is the state shared by getFarePoints(selectedFlightType) and the
 * grid-bundle totals, which look it up in bundleData. Cash, points and points-with-cash branches
 * each pick a price-info field and cast it to its concrete type, falling back to 0 when absent.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model

import android.os.Parcel
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.FlightDataManager.SelectedFlightType
import com.lanbelor.enterprise.guestmobileapp.utils.plus
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * Data class whose default values apply only to the flags and labels; every nullable object
 * without a default must be passed, and the secondary constructors below fill them with empty or
 * null values.
 */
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
     * Builds an empty flight: no filtering, a default schedule and details, empty leg lists and an
     * empty (non-null) bundleData, so bundle lookups find nothing and fare functions return 0.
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

    /**
     * Same empty placeholder as the no-argument constructor, but keeps the given details and
     * standard price, so only standard-fare branches can yield non-zero results.
     */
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
     * Each nullable object is preceded by an int flag (0 = null, 1 = present) that
     * createFromParcel reads before deciding whether to parse; inserting, removing or reordering a
     * write here without mirroring it in Creator shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(filtering == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            filtering.writeToParcel(parcel, flags)
        }
        scheduling.writeToParcel(parcel, flags)
        // Booleans go out as ints 1 or 0 and come back as readInt() != 0.
        parcel.writeInt(if(isWifiAvailable) 1 else 0)
        parcel.writeInt(if(isInFlightServiceAvailable) 1 else 0)
        // journeyLegs is non-null, so the list written here is never null, which the reader's
        // createStringArrayList()!! depends on.
        parcel.writeStringList(journeyLegs)
        if(standard == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            standard.writeToParcel(parcel, flags)
        }
        if(saversClub == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            saversClub.writeToParcel(parcel, flags)
        }
        // journeyKey is non-null and is read back with readString()!!, so it must always be
        // written as a real string.
        parcel.writeString(journeyKey)
        details.writeToParcel(parcel, flags)
        parcel.writeInt(if(isSoldOut) 1 else 0)
        parcel.writeInt(if(isUnavailable) 1 else 0)
        parcel.writeStringList(journeyLegsLayover)
        // Nullable strings need no flag because writeString/readString carry null themselves.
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
        // A nullable Boolean takes two ints when present: the 1 flag and then the value, so a true
        // value is written as 1, 1 and null as a single 0.
        if(hasPremiumBundleDiscount == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if(hasPremiumBundleDiscount) 1 else 0)
        }
        if(bogoOfferInfo == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            bogoOfferInfo.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returns 0 because no field is written as a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Rebuilds a Flight by passing reads positionally to the primary constructor, so argument
     * order here must match both the constructor parameters and the write order in writeToParcel.
     */
    class Creator : Parcelable.Creator<Flight> {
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
                    // Mirrors the writer: after the presence flag come a count and that many
                    // elements, so a written empty list reads back as an empty list and only a 0
                    // flag gives null.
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
                parcel.readInt().let { if(it == 0) null else parcelableCreator<BogoOfferInfo>().createFromParcel(parcel) }
            )
        }

        /**
         * Lets Parcel build typed arrays; slots start as null.
         */
        override fun newArray(size: Int): Array<Flight?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Flight> = Creator()
    }
}

/**
 * Returns bundle farePoints
 */

fun Flight.getFarePoints(selectedFlightType: SelectedFlightType): Int {
    // Uses the current selectedBundleCode; with no bundle selected the result is 0 without
    // consulting any fare.
    return selectedBundleCode?.let { getFarePoints(it, selectedFlightType) } ?: 0
}

/**
 * Takes the first bundle whose code equals bundleCode case-sensitively and parses its per-pax
 * loyalty points as Double, truncating toward zero: "2500.7" becomes 2500, and a missing bundle or
 * unparsable value becomes 0. That number is combined with the fare's farePoints through the
 * imported plus, and cash types fall to the else branch and return 0.
 */
fun Flight.getFarePoints(bundleCode: String, selectedFlightType: SelectedFlightType): Int {
    val flightsBundle = bundleData?.firstOrNull { it.bundleCode.equals(bundleCode, false) }
    val saverTotalFareByPax = flightsBundle?.saversTotalLoyaltyPointsPerPax?.toDoubleOrNull() ?: 0.0
    val standardTotalFareByPax = flightsBundle?.standardTotalLoyaltyPointsPerPax?.toDoubleOrNull() ?: 0.0
    return when (selectedFlightType) {
        // Standard fares use the bundle's standardTotalLoyaltyPointsPerPax; the savers branches
        // below use saversTotalLoyaltyPointsPerPax instead.
        SelectedFlightType.STANDARD_POINTS -> {
            (standard?.pointsFarePriceInfo as? PointsFarePriceInfo)?.farePoints.plus(Integer.valueOf(standardTotalFareByPax.toInt())) ?: 0
        }

        // The as? cast yields null, and so 0, when pointsWithCashFarePriceInfo holds some other
        // subtype.
        SelectedFlightType.STANDARD_POINTS_WITH_CASH -> {
            (standard?.pointsWithCashFarePriceInfo as? PointsWithCashPriceInfo)?.farePoints.plus(Integer.valueOf(standardTotalFareByPax.toInt())) ?: 0
        }

        SelectedFlightType.SAVERS_CLUB_POINTS -> {
            (saversClub?.pointsFarePriceInfo as? PointsFarePriceInfo)?.farePoints.plus(Integer.valueOf(saverTotalFareByPax.toInt())) ?: 0
        }

        SelectedFlightType.SAVERS_CLUB_POINTS_WITH_CASH -> {
            (saversClub?.pointsWithCashFarePriceInfo as? PointsWithCashPriceInfo)?.farePoints.plus(Integer.valueOf(saverTotalFareByPax.toInt())) ?: 0
        }

        else -> 0
    }
}

/**
 * Returns the fare availability key for the selected flight type
 */
fun Flight.getFareAvailabilityKey(selectedFlightType: SelectedFlightType): String? {
    // Used as an expression with no else branch, so this when must name every SelectedFlightType
    // case; a new case needs a branch here. Each branch returns null when the fare group or its
    // price info is null.
    return when (selectedFlightType) {
        SelectedFlightType.STANDARD_CASH -> {
            standard?.cashFarePriceInfo?.fareAvailabilityKey
        }

        SelectedFlightType.STANDARD_POINTS -> {
            standard?.pointsFarePriceInfo?.fareAvailabilityKey
        }

        SelectedFlightType.STANDARD_POINTS_WITH_CASH -> {
            standard?.pointsWithCashFarePriceInfo?.fareAvailabilityKey
        }

        SelectedFlightType.SAVERS_CLUB_CASH -> {
            saversClub?.cashFarePriceInfo?.fareAvailabilityKey
        }

        SelectedFlightType.SAVERS_CLUB_POINTS -> {
            saversClub?.pointsFarePriceInfo?.fareAvailabilityKey
        }

        SelectedFlightType.SAVERS_CLUB_POINTS_WITH_CASH -> {
            saversClub?.pointsWithCashFarePriceInfo?.fareAvailabilityKey
        }
    }
}

/**
 * Returns total fare
 */
fun Flight.getTotalFlightsFare(selectedFlightType: SelectedFlightType): Float {
    // Returns the plain fareAmount of the selected price info with no bundle price added; it stays
    // 0f when the fare group is null, the cast fails or fareAmount is null.
    var totalFare = 0f
    when (selectedFlightType) {
        SelectedFlightType.STANDARD_CASH -> {
            (standard?.cashFarePriceInfo as? CashFarePriceInfo)?.let {
                totalFare = it.fareAmount?.toFloat() ?: 0.0f
            }
        }

        SelectedFlightType.STANDARD_POINTS -> {
            (standard?.pointsFarePriceInfo as? PointsFarePriceInfo)?.let {
                totalFare = it.fareAmount?.toFloat() ?: 0.0f
            }
        }

        SelectedFlightType.STANDARD_POINTS_WITH_CASH -> {
            (standard?.pointsWithCashFarePriceInfo as? PointsWithCashPriceInfo)?.let {
                totalFare = it.fareAmount?.toFloat() ?: 0.0f
            }
        }

        SelectedFlightType.SAVERS_CLUB_CASH -> {
            (saversClub?.cashFarePriceInfo as? CashFarePriceInfo)?.let {
                totalFare = it.fareAmount?.toFloat() ?: 0.0f
            }
        }

        SelectedFlightType.SAVERS_CLUB_POINTS -> {
            (saversClub?.pointsFarePriceInfo as? PointsFarePriceInfo)?.let {
                totalFare = it.fareAmount?.toFloat() ?: 0.0f
            }
        }

        SelectedFlightType.SAVERS_CLUB_POINTS_WITH_CASH -> {
            (saversClub?.pointsWithCashFarePriceInfo as? PointsWithCashPriceInfo)?.let {
                totalFare = it.fareAmount?.toFloat() ?: 0.0f
            }
        }
    }
    return totalFare
}

/**
 * Adds the per-pax price of the bundle matching selectedBundleCode to the fare amount, e.g. a fare
 * of 120.0 with a bundle at 35.5 gives 155.5. The bundle price is looked up only when fareAmount
 * is non-null, so a missing fare gives 0 even if a bundle matches, and a bundle code with no match
 * adds 0.
 */
fun Flight.getTotalFlightsFareGridBundles(
    selectedFlightType: SelectedFlightType
): Float {
    var baseFare = 0.0f
    var taxes = 0.0f
    when (selectedFlightType) {
        SelectedFlightType.STANDARD_CASH -> {
            (standard?.cashFarePriceInfo as? CashFarePriceInfo)?.let {
                it.fareAmount?.toFloat()?.let { fare ->
                    baseFare = fare
                    // Although stored in taxes, this is the standard bundle price per passenger;
                    // the savers branches read saverActualPricePerPax.
                    taxes = (bundleData?.firstOrNull {
                        it.bundleCode.equals(selectedBundleCode, false)
                    }?.standardActualPricePerPax?.toFloat() ?: 0f)
                }
            }
        }

        SelectedFlightType.STANDARD_POINTS -> {
            (standard?.pointsFarePriceInfo as? PointsFarePriceInfo)?.let {
                it.fareAmount?.toFloat()?.let { fare ->
                    baseFare = fare
                    taxes = (bundleData?.firstOrNull {
                        it.bundleCode.equals(selectedBundleCode, false)
                    }?.standardActualPricePerPax?.toFloat() ?: 0f)
                }
            }
        }

        SelectedFlightType.STANDARD_POINTS_WITH_CASH -> {
            (standard?.pointsWithCashFarePriceInfo as? PointsWithCashPriceInfo)?.let {
                it.fareAmount?.toFloat()?.let { fare ->
                    baseFare = fare
                    taxes = (bundleData?.firstOrNull {
                        it.bundleCode.equals(selectedBundleCode, false)
                    }?.standardActualPricePerPax?.toFloat() ?: 0f)
                }
            }
        }

        // Savers-club cash fare pairs with the bundle's saver price, mirroring the standard cash
        // branch above.
        SelectedFlightType.SAVERS_CLUB_CASH -> {
            (saversClub?.cashFarePriceInfo as? CashFarePriceInfo)?.let {
                it.fareAmount?.toFloat()?.let { fare ->
                    baseFare = fare
                    taxes = (bundleData?.firstOrNull {
                        it.bundleCode.equals(selectedBundleCode, false)
                    }?.saverActualPricePerPax?.toFloat() ?: 0f)
                }
            }
        }

        SelectedFlightType.SAVERS_CLUB_POINTS -> {
            (saversClub?.pointsFarePriceInfo as? PointsFarePriceInfo)?.let {
                it.fareAmount?.toFloat()?.let { fare ->
                    baseFare = fare
                    taxes = (bundleData?.firstOrNull {
                        it.bundleCode.equals(selectedBundleCode, false)
                    }?.saverActualPricePerPax?.toFloat() ?: 0f)
                }
            }
        }

        SelectedFlightType.SAVERS_CLUB_POINTS_WITH_CASH -> {
            (saversClub?.pointsWithCashFarePriceInfo as? PointsWithCashPriceInfo)?.let {
                it.fareAmount?.toFloat()?.let { fare ->
                    baseFare = fare
                    taxes = (bundleData?.firstOrNull {
                        it.bundleCode.equals(selectedBundleCode, false)
                    }?.saverActualPricePerPax?.toFloat() ?: 0f)
                }
            }
        }
    }
    // Bundle price plus base fare, both 0 when nothing was found.
    return baseFare.plus(taxes)
}

/**
 * Same sum as getTotalFlightsFareGridBundles except for the two pure-points types, which skip the
 * fare entirely and return only the matching bundle price: STANDARD_POINTS with a bundle at 20.0
 * returns 20.0 whether or not a points fare exists.
 */
fun Flight.getTotalFlightsFareGridBundlesWithoutTaxes(selectedFlightType: SelectedFlightType): Float {
    var baseFare = 0.0f
    var taxes = 0.0f
    when (selectedFlightType) {
        SelectedFlightType.STANDARD_CASH -> {
            (standard?.cashFarePriceInfo as? CashFarePriceInfo)?.let {
                it.fareAmount?.toFloat()?.let { fare ->
                    baseFare = fare
                    taxes = (bundleData?.firstOrNull {
                        it.bundleCode.equals(selectedBundleCode, false)
                    }?.standardActualPricePerPax?.toFloat() ?: 0f)
                }
            }
        }

        // No price info is read here, so baseFare stays 0 and the bundle price is looked up
        // unconditionally.
        SelectedFlightType.STANDARD_POINTS -> {
            taxes = (bundleData?.firstOrNull {
                it.bundleCode.equals(selectedBundleCode, false)
            }?.standardActualPricePerPax?.toFloat() ?: 0f)
        }

        SelectedFlightType.STANDARD_POINTS_WITH_CASH -> {
            (standard?.pointsWithCashFarePriceInfo as? PointsWithCashPriceInfo)?.let {
                it.fareAmount?.toFloat()?.let { fare ->
                    baseFare = fare
                    taxes = (bundleData?.firstOrNull {
                        it.bundleCode.equals(selectedBundleCode, false)
                    }?.standardActualPricePerPax?.toFloat() ?: 0f)
                }
            }
        }

        SelectedFlightType.SAVERS_CLUB_CASH -> {
            (saversClub?.cashFarePriceInfo as? CashFarePriceInfo)?.let {
                it.fareAmount?.toFloat()?.let { fare ->
                    baseFare = fare
                    taxes = (bundleData?.firstOrNull {
                        it.bundleCode.equals(selectedBundleCode, false)
                    }?.saverActualPricePerPax?.toFloat() ?: 0f)
                }
            }
        }

        // Savers-club counterpart of the STANDARD_POINTS branch, reading saverActualPricePerPax.
        SelectedFlightType.SAVERS_CLUB_POINTS -> {
            taxes = (bundleData?.firstOrNull {
                it.bundleCode.equals(selectedBundleCode, false)
            }?.saverActualPricePerPax?.toFloat() ?: 0f)
        }

        SelectedFlightType.SAVERS_CLUB_POINTS_WITH_CASH -> {
            (saversClub?.pointsWithCashFarePriceInfo as? PointsWithCashPriceInfo)?.let {
                it.fareAmount?.toFloat()?.let { fare ->
                    baseFare = fare
                    taxes = (bundleData?.firstOrNull {
                        it.bundleCode.equals(selectedBundleCode, false)
                    }?.saverActualPricePerPax?.toFloat() ?: 0f)
                }
            }
        }
    }
    return baseFare.plus(taxes)
}

/**
 * Compares with "BF" ignoring case, so "bf" and "Bf" also return true.
 */
fun String.isBaseFare(): Boolean {
    return this.equals("BF", true)
}
