/*
 * Drives the bundle upsell bottom sheet in flight booking. It holds the current and next bundle,
 * decides whether the sheet may appear, and computes the cash or points difference shown for the
 * upgrade. Callers store the bundle pair first, either through
 * setNextAndCurrentAvailableBundleData or, from the seat map, through
 * setAvailableForUpsellBottomSheetSeatMap. The visibility check, the delta getters and both
 * analytics builders then read that shared state. Round-trip figures match bundles by code on the
 * first entry of flightDataManager.selectedFlights and average the two legs' differences. User
 * choices leave through two LiveData streams, and Factory builds the view model with its
 * IFlightDataManager.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.AnalyticsManager
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.EventType
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.ViewSelectComponentData
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.ViewSelectComponentType
import com.lanbelor.enterprise.guestmobileapp.data.repositories.flights.roundUpValue
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.DataForUpsellBottomSheet
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.UnitsItem
import com.lanbelor.enterprise.guestmobileapp.domain.cart.MiniCartFlightsInfo
import com.lanbelor.enterprise.guestmobileapp.support.IFeatureFlags
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.BundleUpsellConfigInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.Flight
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.getFarePoints
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FlightResponseBundleInfo
import com.lanbelor.enterprise.guestmobileapp.utils.getTwoDecimalFormatAmount
import com.lanbelor.enterprise.guestmobileapp.utils.isLessThanOrEqual
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods

/**
 * Holds mutable booking state for one sheet session, so the order of setter calls matters: the
 * bundle pair must be stored before any price, points or analytics method reads it.
 */
class BundleUpsellBottomSheetViewModel(
    spiritApp: SpiritMobileApplication,
    private val flightDataManager: IFlightDataManager
) : AndroidViewModel(spiritApp) {

    /**
     * The strings are the fixed labels and location sent in both analytics events, and TAG is
     * public for callers.
     */
    companion object {
        const val TAG = "BundleUpsellBottomSheetViewModel"
        private const val ACCEPT = "Accept"
        private const val DECLINE = "Decline"
        private const val FA_BOTTOM_SHEET_UPSELL = "FA bottom sheet upsell"
        private const val LOCATION = "Choose Your flight"
    }

    val featureFlags: IFeatureFlags = spiritApp.featureFlags
    /**
     * Upsell configuration from the caller; in MonetaryOnly searches the sheet is only offered
     * once this list is non-null.
     */
    var bundleUpsellUiConfigurationInfo : List<BundleUpsellConfigInfo>? = null
        private set
    /**
     * The bundle offered as the upgrade. It is written by both
     * setNextAndCurrentAvailableBundleData and setAvailableForUpsellBottomSheetSeatMap, so the
     * later call wins.
     */
    private var nextAvailableBundleData: FlightResponseBundleInfo? = null
    private var currentSelectedBundleData: FlightResponseBundleInfo? = null
    /**
     * Position of the upgrade bundle; -1 means there is none, and bundleUpgradeClick then emits
     * nothing.
     */
    private var nextAvailableBundlePosition = -1
    /**
     * Emits the position of the bundle the user chose to upgrade to.
     */
    private val _selectedBundleType = MutableLiveData<Int>()
    val selectedBundleType: LiveData<Int> = _selectedBundleType
    /**
     * Emits true when the user keeps the current bundle.
     */
    private val _onSameBundleSelected = MutableLiveData<Boolean>()
    val onSameBundleSelected: LiveData<Boolean> = _onSameBundleSelected
    var previousSelectedEquipmentType: String? = null
        private set
    var currentSelectedEquipmentType: String? = null
        private set
    private var isAssignSeatAfterBundleUpsell = false
    var isBaseRestrictionUpgradeShown = false
    /**
     * Seat map context for the sheet, set together with seatTypeName, unitsItem and the seat page
     * flag.
     */
    private var availableForUpsellBottomSheetSeatMap: DataForUpsellBottomSheet? = null
    private var seatTypeName: String? = null
    /**
     * Once set to true by setAvailableForUpsellBottomSheetSeatMap, no method in this class sets it
     * back to false.
     */
    private var isBundleUpsellBottomSheetFromSeatPage = false
    private var unitsItem: UnitsItem? = null
    var hideBaseFareRestriction: Boolean = false
        private set
    private var equipmentConfigType: String? = null

    fun getFlightDataManager(): IFlightDataManager {
        return flightDataManager
    }

    fun isAssignSeatAfterBundleUpsell(): Boolean {
        return isAssignSeatAfterBundleUpsell
    }

    fun getEquipmentConfigType(): String? {
        return equipmentConfigType
    }

    fun setAssignSeatAfterBundleUpsell(assignSeatAfterBundleUpsell: Boolean) {
        this.isAssignSeatAfterBundleUpsell = assignSeatAfterBundleUpsell
    }


    fun setEquipmentConfigType(equipmentConfigType: String?) {
        this.equipmentConfigType = equipmentConfigType
    }

    fun setHideBaseFareRestriction(hideBaseFareRestriction: Boolean) {
        this.hideBaseFareRestriction = hideBaseFareRestriction
    }

    fun setBundleUpsellUiConfigurationInfo(bundleUpsellUiConfigurationInfo: List<BundleUpsellConfigInfo>?) {
        this.bundleUpsellUiConfigurationInfo = bundleUpsellUiConfigurationInfo
    }

    internal fun setPreviousSelectedEquipmentType(previousSelectedEquipmentType: String?) {
        this.previousSelectedEquipmentType = previousSelectedEquipmentType
    }

    internal fun setCurrentSelectedEquipmentType(currentSelectedEquipmentType: String?) {
        this.currentSelectedEquipmentType = currentSelectedEquipmentType
    }

    /**
     * Falls back to MonetaryOnly when no search criteria exist. isBookingTypeMonetary returns
     * false in that same case, and getBookingType returns null, so the three can disagree when the
     * criteria are missing.
     */
    val currentBookingTypeSearch: FlightDataManager.BookingTypeSearch
        get() = flightDataManager.searchFlightAvailabilityDataCriteria?.bookingTypesSearch ?:
                FlightDataManager.BookingTypeSearch.MonetaryOnly

    /**
     * Stores the upgrade candidate, its position and the bundle the user holds now; every later
     * calculation reads these three values.
     */
    fun setNextAndCurrentAvailableBundleData(nextBundlePosition: Int = -1,
                                             nextBundleData: FlightResponseBundleInfo?,
                                             currentBundleData: FlightResponseBundleInfo?) {
        nextAvailableBundlePosition = nextBundlePosition
        nextAvailableBundleData = nextBundleData
        currentSelectedBundleData = currentBundleData
    }

    /**
     * Both sides may be null if the setter was never called or was passed nulls.
     */
    val nextAndCurrentBundleData: Pair<FlightResponseBundleInfo?, FlightResponseBundleInfo?>
        get() = Pair(nextAvailableBundleData, currentSelectedBundleData)

    /**
     * Decides whether the upsell sheet may be shown. For cash searches it needs only a next bundle
     * and a UI configuration. For points-based searches it instead needs the user to afford the
     * next bundle's fare points for every billable passenger.
     */
    fun showBundleUpSellBottomSheet(selectedFlight: Flight?, selectedFlightType: FlightDataManager.SelectedFlightType,
                                    isRoundTrip : Boolean, userAvailablePointsForJourneys: Int) : Boolean {
        when(currentBookingTypeSearch) {

            FlightDataManager.BookingTypeSearch.MonetaryOnly -> {
                return (nextAvailableBundleData != null
                        && bundleUpsellUiConfigurationInfo != null)
            }

            else -> {
               // The caller's isRoundTrip is used here, not the private isRoundTrip() that counts
               // selected flights.
               return hasSufficientPoints(isRoundTrip, selectedFlightType, selectedFlight, userAvailablePointsForJourneys)
            }

        }

    }

    private fun hasSufficientPoints(
        isRoundTrip: Boolean,
        selectedFlightType: FlightDataManager.SelectedFlightType,
        selectedFlight: Flight?,
        userAvailablePointsForJourneys: Int
    ): Boolean {
        // For a round trip the points of both legs are summed; a one-way trip prices just the
        // selected flight with the next bundle's code. A missing bundle code makes totalFarePoints
        // null, which later yields false.
        return if (isRoundTrip) {
            hasSufficientPoints(
                getFarePointsRequiredForRoundTrip(
                    selectedFlightType,
                    selectedFlight
                ), userAvailablePointsForJourneys
            )
        } else {
            val totalFarePoints = nextAvailableBundleData?.bundleCode?.let {
                selectedFlight?.getFarePoints(it, selectedFlightType)
            }
            hasSufficientPoints(totalFarePoints, userAvailablePointsForJourneys)
        }
    }

    /**
     * Adds the next bundle's fare points on the first selected flight (onward leg) to those on the
     * flight now being chosen (return leg). Example: onward 5000 and return 4000 give 9000. If the
     * onward figure is null the result is null, while a null return figure counts as 0.
     */
    private fun getFarePointsRequiredForRoundTrip(
        selectedFlightType: FlightDataManager.SelectedFlightType,
        selectedFlight: Flight?
    ): Int? {
        val onwardTripPoints =
            if (nextAvailableBundleData != null && nextAvailableBundleData?.bundleCode != null) {
                // Needs at least one selected flight already stored, since index 0 is read
                // directly.
                flightDataManager.selectedFlights[0].first.getFarePoints(
                    nextAvailableBundleData?.bundleCode!!, selectedFlightType
                )
            } else {
                null
            }
        val returnTripPoints =
            if (nextAvailableBundleData != null && nextAvailableBundleData?.bundleCode != null) {
                selectedFlight?.getFarePoints(
                    nextAvailableBundleData?.bundleCode!!,
                    selectedFlightType
                )
            } else {
                null
            }
        val totalFarePoints = if (onwardTripPoints != null) {
           onwardTripPoints + (returnTripPoints ?: 0)
        } else {
            null
        }
        return totalFarePoints
    }

    /**
     * Multiplies the per-passenger fare by the billable passenger count and checks it with
     * isLessThanOrEqual against the available points. Example: 9000 points for 2 passengers needs
     * 18000 or more available. A null total always returns false.
     */
    private fun hasSufficientPoints(totalFarePoints: Int?, userAvailablePointsForJourneys: Int): Boolean {
        val paxCount = flightDataManager.countOfAllBillablePax
        return if (totalFarePoints != null)
            (totalFarePoints * paxCount).isLessThanOrEqual(userAvailablePointsForJourneys)
        else false
    }

    /**
     * On Bundle change click
     * Function call the respective bundle type.
     */
    fun bundleUpgradeClick() {
        // Ignores the click when no next bundle position was stored.
        if (nextAvailableBundlePosition != -1)
        // postValue lets this be called off the main thread; the observer receives the value on
        // the main thread.
        _selectedBundleType.postValue(nextAvailableBundlePosition)
    }

    /**
     * On same bundle click
     * Function call when user continue with same bundle type
     */
    fun onSameBundleContinueClick() {
        // setValue must run on the main thread under LiveData's rules.
        _onSameBundleSelected.value = true
    }

    /**
     * Strict comparison: a missing search criteria object counts as not monetary here.
     */
    fun isBookingTypeMonetary() : Boolean {
        return (flightDataManager.searchFlightAvailabilityDataCriteria?.bookingTypesSearch
                == FlightDataManager.BookingTypeSearch.MonetaryOnly)
    }

    fun getBookingType() : FlightDataManager.BookingTypeSearch? {
        return flightDataManager.searchFlightAvailabilityDataCriteria?.bookingTypesSearch
    }

    /**
     * Function to give delta price with sign and currency
     * Function give the price difference between two selected bundle
     * */
    fun getDeltaPriceToShow(nextBundleData : FlightResponseBundleInfo,
                            currentBundleData : FlightResponseBundleInfo,
                            previousTripDifferencePrice: Double) : String {
        // Cash difference for the leg being chosen, using saver or standard per-passenger prices
        // according to the next bundle's saver flag.
        val priceDiff = calculateTripPriceDiff(currentBundleData, nextBundleData)
        return when(currentBookingTypeSearch) {
            FlightDataManager.BookingTypeSearch.MonetaryOnly -> {
                // Averaged with the caller's previous-leg difference unless that value is exactly
                // 0.0. Example: 20.0 here and 10.0 before give 15.0.
                val avgPriceDiff = getAverageDifference(priceDiff, previousTripDifferencePrice)
                String.format("$%s", UtilityMethods.getTwoDecimalFormatAmount(avgPriceDiff).roundUpValue())
            }
            else -> {
                // Non-cash searches show points when they are positive and otherwise the cash
                // difference, both averaged across legs.
                gitPriceDifferenceValue(currentBundleData, nextBundleData)
            }
        }
    }

    /**
     * This function gives the view of price difference mentioned
     * in the box and give money difference view only.
     */
    fun getPriceToShowForPointsWithCash(
        currentBundleData: FlightResponseBundleInfo,
        nextBundleData: FlightResponseBundleInfo
    ): String {
        // Always shows the cash part, even in points searches, averaged across both legs when an
        // outbound match exists.
        return String.format(
            "$%s",
            UtilityMethods.getTwoDecimalFormatAmount(getCashDifference(currentBundleData, nextBundleData)).roundUpValue()
        )
    }

    /**
     * This function returns the price difference of two bundle for single or round trip.for cash only.
     * */
    private fun getCashDifference(currentBundleData: FlightResponseBundleInfo, nextBundleData: FlightResponseBundleInfo): Double {
        // A previous-leg difference of 0.0, including when no outbound match is found, leaves just
        // this leg's difference.
        val previousTripPriceDiff = calculatePreviousTripPriceDiff(currentBundleData, nextBundleData)
        val priceDiff = calculateTripPriceDiff(currentBundleData, nextBundleData)
        return getAverageDifference(priceDiff, previousTripPriceDiff)
    }

    /**
     * Get the price difference for round trip and one way.
     * Function returns the points value of two selected bundle if it is above zero,
     * otherwise the cash difference of two selected bundle.
     * */
    private fun gitPriceDifferenceValue(
        currentBundleData: FlightResponseBundleInfo,
        nextBundleData: FlightResponseBundleInfo
    ): String {
        // toInt truncates the averaged points, so 1250.9 becomes 1250.
        val pointsToShow = getAveragePoints(currentBundleData, nextBundleData).toInt()
        val priceToShow = getCashDifference(currentBundleData, nextBundleData)
        return when {
            // Both points branches return the same formatted points; only a non-positive points
            // figure falls through to cash.
            currentBookingTypeSearch == FlightDataManager.BookingTypeSearch.PointsAndMonetary &&
                    pointsToShow.toLong() > 0 ->
                return MiniCartFlightsInfo.formatPoints(pointsToShow)
            pointsToShow.toLong() > 0 -> {
                return MiniCartFlightsInfo.formatPoints(pointsToShow)
            }
            else ->
                return "$${priceToShow.roundUpValue()}"
        }
    }

    /**
     * This function returns the points difference of two bundle for single or round trip.
     * */
    fun getAveragePoints(currentBundleData: FlightResponseBundleInfo, nextBundleData: FlightResponseBundleInfo): Double {
        // Looks up the outbound-leg bundles with the same codes, then averages the outbound and
        // current leg point differences.
        val (previousCurrentBundleData, previousNextBundleData) = getOutboundFlightBundles(currentBundleData, nextBundleData)
        val previousTripPointsDiff = getPointsDifference(previousCurrentBundleData, previousNextBundleData)
        val currentTripPointsDiff = getPointsDifference(currentBundleData, nextBundleData)
        // Note the argument order: the current leg's difference is the one tested for 0.0 in
        // getAverageDifference, so a zero current difference returns the outbound difference
        // unaveraged.
        return getAverageDifference(previousTripPointsDiff, currentTripPointsDiff)
    }

    /**
     * Price difference between the outbound-leg versions of the two bundles. It returns 0.0 when
     * either lookup gives null, which makes callers skip averaging.
     */
    fun calculatePreviousTripPriceDiff(
        currentBundle: FlightResponseBundleInfo,
        nextBundle: FlightResponseBundleInfo
    ): Double {
        // Arguments and destructuring are both in next-then-current order, so the names line up.
        val (previousNextBundleData, previousCurrentBundleData) = getOutboundFlightBundles(nextBundle, currentBundle)
        return if (previousCurrentBundleData != null && previousNextBundleData != null) {
            calculateTripPriceDiff(previousCurrentBundleData, previousNextBundleData)
        } else {
            0.0
        }
    }

    /**
     * This function returns the bundles of the first selected flight whose codes match
     * the given next and current bundle, in that order.
     */
    private fun getOutboundFlightBundles(
        nextBundle: FlightResponseBundleInfo,
        currentBundle: FlightResponseBundleInfo
    ): Pair<FlightResponseBundleInfo?, FlightResponseBundleInfo?> {
        // Reads bundles from the first selected flight only, so for a one-way trip it compares
        // against that same flight.
        val selectedFlights = flightDataManager.selectedFlights
        val previousNextBundleData =
            selectedFlights.first().first.bundleData?.single { it.bundleCode == nextBundle.bundleCode }
        val previousCurrentBundleData = selectedFlights.first().first.bundleData?.single { it.bundleCode == currentBundle.bundleCode }
        return Pair(previousNextBundleData, previousCurrentBundleData)
    }

    private fun calculateTripPriceDiff(currentBundleData: FlightResponseBundleInfo,
                                       nextBundleData: FlightResponseBundleInfo) : Double {
        return getPriceDifference(currentBundleData, nextBundleData)
    }

    private fun getPriceDifference(currentBundleData: FlightResponseBundleInfo,
                                   nextBundleData: FlightResponseBundleInfo) : Double {
        // The next bundle's saver flag picks which price pair is compared for both bundles.
        return if (nextBundleData.isSaverClub) {
            getPriceDifference(currentBundleData.saverActualPricePerPax?.toDoubleOrNull(),
                nextBundleData.saverActualPricePerPax?.toDoubleOrNull())
        } else {
            getPriceDifference(currentBundleData.standardActualPricePerPax?.toDoubleOrNull(),
                nextBundleData.standardActualPricePerPax?.toDoubleOrNull())
        }
    }

    /**
     * Same pattern as the price difference, but over loyalty points per passenger. Null bundles
     * are allowed and make their side null.
     */
    private fun getPointsDifference(currentBundleData: FlightResponseBundleInfo?,
                                    nextBundleData: FlightResponseBundleInfo?) : Double {
        return if (nextBundleData?.isSaverClub == true) {
            getPriceDifference(currentBundleData?.saversTotalLoyaltyPointsPerPax?.toDoubleOrNull(),
                nextBundleData.saversTotalLoyaltyPointsPerPax?.toDoubleOrNull())
        } else {
            getPriceDifference(currentBundleData?.standardTotalLoyaltyPointsPerPax?.toDoubleOrNull(),
                nextBundleData?.standardTotalLoyaltyPointsPerPax?.toDoubleOrNull())
        }
    }

    /**
     * Returns next minus current, treating a null current as 0 and a null next as a zero
     * difference. Example: 45.5 and 30.0 give 15.5, while null and 30.0 give 0.0.
     */
    private fun getPriceDifference(currentBundlePrice: Double?, nextBundlePrice: Double?) : Double {
        return nextBundlePrice?.toDouble()?.minus(currentBundlePrice?.toDouble() ?: 0.0) ?: 0.0
    }

    fun getBundleDataInSeatSelection() : FlightResponseBundleInfo? {
        return nextAvailableBundleData
    }

    fun getUpsellBottomSheetData(): DataForUpsellBottomSheet? {
        return availableForUpsellBottomSheetSeatMap
    }

    fun getIsBundleUpsellBottomSheetFromSeatPage() = isBundleUpsellBottomSheetFromSeatPage

    /**
     * Entry from the seat map: it replaces the upgrade candidate and marks the sheet as opened
     * from the seat page. The current bundle and position are left untouched.
     */
    fun setAvailableForUpsellBottomSheetSeatMap(detailMessageForSeatUpsell: DataForUpsellBottomSheet?,
                                                seatName: String?,
                                                seatUnit: UnitsItem,
                                                nextBundleData: FlightResponseBundleInfo?
    ) {
        availableForUpsellBottomSheetSeatMap = detailMessageForSeatUpsell
        seatTypeName = seatName
        isBundleUpsellBottomSheetFromSeatPage = true
        unitsItem = seatUnit
        nextAvailableBundleData = nextBundleData
    }

    fun getUnitsItem(): UnitsItem? {
        return unitsItem
    }

    fun setUnitsItem(unitsItem: UnitsItem?) {
        this.unitsItem = unitsItem
    }

    fun getSeatName() = seatTypeName

    fun getAvailableForUpsellBottomSheetSeatMap() = availableForUpsellBottomSheetSeatMap

    /**
     * Returns the display price and the points per passenger, choosing saver or standard fields by
     * the bundle's own flag.
     */
    fun getPricePerPax(bundlesInfo: FlightResponseBundleInfo): Pair<String, String> {
        val saverClub = bundlesInfo.isSaverClub
        val pricePerPax = if (saverClub) {
            bundlesInfo.saverActualPricePerPax
        } else {
            bundlesInfo.standardActualPricePerPax
        }
        val pointsPerPax = if (saverClub) {
            bundlesInfo.saversTotalLoyaltyPointsPerPax
        } else {
            bundlesInfo.standardTotalLoyaltyPointsPerPax
        }
        // Unparseable or missing prices become 0.0 before formatting.
        val roundUpPricePerPax = UtilityMethods.getTwoDecimalFormatAmount(pricePerPax?.toDoubleOrNull() ?: 0.0).roundUpValue()
        // Cash searches return an empty points string. Otherwise points are cut at the decimal
        // point, so "12500.00" becomes "12500", and missing points become "0".
        return if (isBookingTypeMonetary()) {
            Pair(roundUpPricePerPax, "")
        } else {
            val pointsPaxValue = pointsPerPax?.substringBefore(".") ?: "0"
            Pair(roundUpPricePerPax, pointsPaxValue)
        }
    }

    /**
     * Writes the same field as setCurrentSelectedEquipmentType.
     */
    fun setEquipmentSeatConfigType(equipmentSeatConfigType: String?) {
        this.currentSelectedEquipmentType = equipmentSeatConfigType
    }

    /**
     * Sends the select event with Accept or Decline. Round trip here is decided by the number of
     * selected flights, not by a caller flag.
     */
    fun faUpSellSelectComponentAnalyticsEvent(fareType: FlightDataManager.BookingTypeSearch,
                                              isSaversClubToggleOn: Boolean? = false,
                                              isBundleUpgraded: Boolean) {
        AnalyticsManager.getInstance().sendEvent(
            EventType.SELECT_COMPONENT,
            createFAUpSellSelectComponentAnalyticsData(fareType, isSaversClubToggleOn, isRoundTrip(), isBundleUpgraded
            ))
    }

    private fun createFAUpSellSelectComponentAnalyticsData(
        fareType: FlightDataManager.BookingTypeSearch,
        isSaversClubToggleOn: Boolean?,
        isRoundTrip: Boolean,
        isBundleUpgraded: Boolean)
    :ViewSelectComponentData {
        // Only the chosen action is reported, whereas the view event reports both options.
        val text = if(isBundleUpgraded) arrayOf(ACCEPT) else arrayOf(DECLINE)
        // The base fare bundle is reported by its title, other bundles by their code
        val currentBundleCode  = if(currentSelectedBundleData?.bundleCode.equals("BF"))
        currentSelectedBundleData?.bundleTitle ?: "" else currentSelectedBundleData?.bundleCode ?: ""
        val nextBundleCode = nextAvailableBundleData?.bundleCode ?: ""
        val components = arrayOf(currentBundleCode , nextBundleCode)
        val componentType = ViewSelectComponentType.BOTTOM_SHEET.value
        val productValue = getBundleValueForAnalytics(isRoundTrip, fareType, isSaversClubToggleOn)
        // Cash difference averaged across legs and parsed back to a Double. It is null when either
        // bundle is missing and 0.0 for pure points searches.
        val moneyValue = when (fareType) {
            FlightDataManager.BookingTypeSearch.MonetaryOnly ->
                currentSelectedBundleData?.let { current ->
                    nextAvailableBundleData?.let { next ->
                        getCashDifference(current, next).getTwoDecimalFormatAmount().toDoubleOrNull()
                    }
                }
            FlightDataManager.BookingTypeSearch.PointsAndMonetary ->
                currentSelectedBundleData?.let { current ->
                    nextAvailableBundleData?.let { next ->
                        getCashDifference(current, next).getTwoDecimalFormatAmount().toDoubleOrNull()
                    }
                }
            else -> 0.0
        }

        // Points of the next bundle alone, not a difference; the difference goes in
        // points_difference below.
        val pointsValue = getPointsForAnalytics(fareType, isRoundTrip, isSaversClubToggleOn)
        // Averaged point difference truncated to Int. It is null if a bundle is missing and 0 for
        // cash-only searches.
        val readPointsValue = when (fareType) {
            FlightDataManager.BookingTypeSearch.PointsAndMonetary ->
                currentSelectedBundleData?.let { current ->
                    nextAvailableBundleData?.let { next -> getAveragePoints(current, next).toInt() }
                }
            FlightDataManager.BookingTypeSearch.Points ->
                currentSelectedBundleData?.let { current ->
                    nextAvailableBundleData?.let { next -> getAveragePoints(current, next).toInt() }
                }
            else -> 0
        }

        return ViewSelectComponentData(
            FA_BOTTOM_SHEET_UPSELL, text, moneyValue, "booking", LOCATION,
            FA_BOTTOM_SHEET_UPSELL, components, type = componentType, value = productValue,
            points = pointsValue, points_difference = readPointsValue
        )
    }

    /**
     * Sends the view event when the sheet is shown. Unlike the select event, round trip comes from
     * the caller here.
     */
    fun faUpSellViewComponentAnalyticsEvent(
        fareType: FlightDataManager.BookingTypeSearch,
        isRoundTrip: Boolean,
        isSaversClubToggleOn: Boolean? = false)
    {
        AnalyticsManager.getInstance().sendEvent(
            EventType.VIEW_COMPONENT,
            createFAUpsellAnalyticsData(isSaversClubToggleOn, fareType, isRoundTrip)
        )
    }

    /**
     * Builds the same payload as the select event, except that the text lists both Accept and
     * Decline.
     */
    private fun createFAUpsellAnalyticsData(
        isSaversClubToggleOn: Boolean? = false,
        fareType: FlightDataManager.BookingTypeSearch,
        isRoundTrip: Boolean
    ): ViewSelectComponentData {
        val text = arrayOf(ACCEPT, DECLINE)
        // The base fare bundle is reported by its title, other bundles by their code
        val currentBundleCode  = if(currentSelectedBundleData?.bundleCode.equals("BF"))
            currentSelectedBundleData?.bundleTitle ?: "" else currentSelectedBundleData?.bundleCode ?: ""
        val nextBundleCode = nextAvailableBundleData?.bundleCode ?: ""
        val components = arrayOf(currentBundleCode , nextBundleCode)
        val componentType = ViewSelectComponentType.BOTTOM_SHEET.value
        val productValue = getBundleValueForAnalytics(isRoundTrip, fareType, isSaversClubToggleOn)
        val moneyValue = when (fareType) {
            FlightDataManager.BookingTypeSearch.MonetaryOnly ->
                currentSelectedBundleData?.let { current ->
                    nextAvailableBundleData?.let { next ->
                        getCashDifference(current, next).getTwoDecimalFormatAmount().toDoubleOrNull()
                    }
                }
            FlightDataManager.BookingTypeSearch.PointsAndMonetary ->
                currentSelectedBundleData?.let { current ->
                    nextAvailableBundleData?.let { next ->
                        getCashDifference(current, next).getTwoDecimalFormatAmount().toDoubleOrNull()
                    }
                }
            else -> 0.0
        }
        val pointsValue = getPointsForAnalytics(fareType, isRoundTrip, isSaversClubToggleOn)
        val readPointsValue = when (fareType) {
            FlightDataManager.BookingTypeSearch.PointsAndMonetary ->
                currentSelectedBundleData?.let { current ->
                    nextAvailableBundleData?.let { next -> getAveragePoints(current, next).toInt() }
                }
            FlightDataManager.BookingTypeSearch.Points ->
                currentSelectedBundleData?.let { current ->
                    nextAvailableBundleData?.let { next -> getAveragePoints(current, next).toInt() }
                }
            else -> 0
        }

        return ViewSelectComponentData(
            FA_BOTTOM_SHEET_UPSELL, text, moneyValue, "booking", LOCATION,
            FA_BOTTOM_SHEET_UPSELL, components, type = componentType, value = productValue,
            points = pointsValue, points_difference = readPointsValue
        )
    }

    /**
     * Product value reported to analytics: 0.0 for Points searches, null when either bundle is
     * missing, and otherwise the next bundle's per-passenger price.
     */
    private fun getBundleValueForAnalytics(
        isRoundTrip: Boolean, fareType: FlightDataManager.BookingTypeSearch,
        isSaversClubToggleOn: Boolean?
    ) : Double? {
        return when (fareType) {
            FlightDataManager.BookingTypeSearch.Points -> return 0.0
            else -> {
                val nextBundleData = nextAvailableBundleData
                val currentBundleData = currentSelectedBundleData
                if (nextBundleData != null && currentBundleData != null) {
                    if (isRoundTrip) {
                        val (previousNextBundleData, _) = getOutboundFlightBundles(nextBundleData, currentBundleData)
                        // The saver price is chosen by the caller's toggle, not by the bundle's
                        // isSaverClub flag as in the delta calculations.
                        val nextBundlePrice = if (isSaversClubToggleOn == true) {
                            nextBundleData.saverActualPricePerPax?.toDoubleOrNull()
                        } else {
                            nextBundleData.standardActualPricePerPax?.toDoubleOrNull()
                        }
                        val previousNextBundlePrice = if (isSaversClubToggleOn == true) {
                            previousNextBundleData?.saverActualPricePerPax?.toDoubleOrNull()
                        } else {
                            previousNextBundleData?.standardActualPricePerPax?.toDoubleOrNull()
                        }
                        // Averages the outbound and current next-bundle prices, with missing
                        // values as 0.0. Example: 40.0 and 60.0 give 50.0; 40.0 and null give
                        // 20.0.
                        val avgPrice = ((previousNextBundlePrice ?: 0.0) + (nextBundlePrice ?: 0.0)) / 2
                        avgPrice.getTwoDecimalFormatAmount().toDoubleOrNull() ?: 0.0
                    } else {
                        if (isSaversClubToggleOn == true) {
                            nextBundleData.saverActualPricePerPax?.toDoubleOrNull() ?: 0.0
                        } else {
                            nextBundleData.standardActualPricePerPax?.toDoubleOrNull() ?: 0.0
                        }
                    }
                } else {
                    null
                }
            }
        }
    }


    /**
     *For round trip calculate average points
     */
    private fun getPointsForAnalytics(
        fareType: FlightDataManager.BookingTypeSearch,
        isRoundTrip: Boolean,
        isSaversClubToggleOn: Boolean?
    ): Int? {
        return when (fareType) {
            FlightDataManager.BookingTypeSearch.MonetaryOnly -> 0
            else -> {
                if (nextAvailableBundleData != null) {
                    if (isRoundTrip) {
                        if (currentSelectedBundleData != null) {
                            val (previousNextBundleData, _) = getOutboundFlightBundles(
                                nextAvailableBundleData!!,
                                currentSelectedBundleData!!
                            )
                            val nextBundlePoints = if (isSaversClubToggleOn == true) {
                                nextAvailableBundleData?.saversTotalLoyaltyPointsPerPax?.toDoubleOrNull()?.toInt()
                            } else {
                                nextAvailableBundleData?.standardTotalLoyaltyPointsPerPax?.toDoubleOrNull()?.toInt()
                            }
                            val previousNextBundlePoints = if (isSaversClubToggleOn == true) {
                                previousNextBundleData?.saversTotalLoyaltyPointsPerPax?.toDoubleOrNull()?.toInt()
                            } else {
                                previousNextBundleData?.standardTotalLoyaltyPointsPerPax?.toDoubleOrNull()?.toInt()
                            }
                            // Integer division truncates the average. Example: 5001 and 4000 give
                            // 9001 / 2 = 4500.
                            val totalPointsForRoundTrip = (nextBundlePoints ?: 0).plus(previousNextBundlePoints ?: 0)
                            totalPointsForRoundTrip / 2
                        } else null
                    } else {
                        if (isSaversClubToggleOn == true) {
                            nextAvailableBundleData?.saversTotalLoyaltyPointsPerPax?.toDoubleOrNull()?.toInt() ?: 0
                        } else {
                            nextAvailableBundleData?.standardTotalLoyaltyPointsPerPax?.toDoubleOrNull()?.toInt() ?: 0
                        }
                    }
                } else null
            }
        }
    }

    /**
     * Averages two differences, but returns the first unchanged when the second is exactly 0.0.
     * Example: 20.0 and 0.0 give 20.0.
     */
    private fun getAverageDifference(priceDiff: Double, previousTripDifferencePrice: Double) : Double {
        return if(previousTripDifferencePrice == 0.0) priceDiff else
            (priceDiff + previousTripDifferencePrice)/2
    }

    /**
     * Counts more than one selected flight as a round trip.
     */
    private fun isRoundTrip(): Boolean {
        val selectedFlights = flightDataManager.selectedFlights
        return selectedFlights.size > 1
    }

    /**
     * Supplies the application and flight data manager to the view model.
     */
    class Factory(private val spiritApp: SpiritMobileApplication,
                  private val flightDataManager: IFlightDataManager) : ViewModelProvider.AndroidViewModelFactory(spiritApp) {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Accepts this class or any supertype of it, which the unchecked cast then satisfies.
            if (modelClass.isAssignableFrom(BundleUpsellBottomSheetViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return BundleUpsellBottomSheetViewModel(spiritApp, flightDataManager) as T
            }
            // Any other requested class fails here rather than falling back to the default
            // factory.
            throw IllegalArgumentException("Unable to create instance of unexpected view model class: " + modelClass.name)
        }
    }

}
