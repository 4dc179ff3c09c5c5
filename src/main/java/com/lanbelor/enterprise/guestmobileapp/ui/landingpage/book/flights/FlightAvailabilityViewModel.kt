/*
 * Drives the flight availability screen by collecting journey results from the flight data manager
 * and turning the journey at selectedJourneyIndex into a FlightsUiState published through
 * LiveData. Each result passes through handleJourneyInfoResult and journeyInfoToFlightsUiState,
 * which sort and filter the journey's flights, append its sold-out flights and wrap the list in
 * flight cards. Filtering also writes filter counts and the resulting filter state into
 * _availableFlightsFilterUiState as a side effect. Switching or resetting the booking type
 * rewrites the flight data manager's search criteria, and later reads of currentBookingTypeSearch
 * see that change. The points balance is read from whichever source pointsSource names, and
 * setting pointsSource also refreshes the points data manager's stored balance.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights

import android.os.Parcelable
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.data.repositories.authentication.IAuthenticationManager
import com.lanbelor.enterprise.guestmobileapp.support.IFeatureFlags
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.FlightDataManager.BookingTypeSearch
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.FlightDataManager.SelectedFlightType
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.BaseFareRestrictionDisclaimerInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.DesignatorInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FilterTypeData
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.Flight
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FlightFilterSortByType
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FlightFilterType
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FlightsFilterSortByData
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.Journey
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.JourneyInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.PoliciesInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.PromoCodeMessageType
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.PromoValidationMessageInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.PurchasePointsUrl
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.SaversClubToggleInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.points.IPointsDataManager
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement
import com.lanbelor.enterprise.guestmobileapp.utils.formatNumber
import com.lanbelor.enterprise.guestmobileapp.utils.formatWithThousandComma
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

/**
 * View model for choosing flights per journey; the nested Factory builds it and takes the feature
 * flags from the application object.
 */
class FlightAvailabilityViewModel(
    private val logger: ILogger,
    private val spiritApp: SpiritMobileApplication,
    private val flightDataManager: IFlightDataManager,
    internal val pointsDataManager: IPointsDataManager,
    private val authenticationManager: IAuthenticationManager,
    private val dataManager: DataManager,
    private val sessionManagement: SessionManagement,
    val flightAvailabilityAnalytics: FlightAvailabilityAnalytics,
    private val featureFlags: IFeatureFlags
) : AndroidViewModel(spiritApp) {

    /**
     * Index into JourneyInfo.journeys; it is read without a bounds check, so it must stay below
     * the journey count. Index 0 alone triggers promo analytics, and any index above 0 asks for
     * the reselect warning dialog.
     */
    var selectedJourneyIndex: Int = 0

    val selectedFlightDetailsLiveData: LiveData<ObjResult<FlightDataManager.FlightDetailsData?>> =
        flightDataManager.selectedFlightDetails

    val userAuthenticatedLiveData: LiveData<Boolean> =
        authenticationManager.userAuthenticated

    /**
     * Stored in the points data manager; setting LOGIN or FLIGHT_DATA also copies that source's
     * balance into currentPointsAvailable, while EXTERNAL keeps whatever balance was stored
     * before.
     */
    var pointsSource: PointsSource
        get() = pointsDataManager.pointsSource
        set(value) {
            pointsDataManager.pointsSource = value

            if (value === PointsSource.LOGIN) {
                // A missing cached account, breakdown or points value gives a balance of 0.
                pointsDataManager.currentPointsAvailable =
                    authenticationManager.cachedUserAccount?.memberViewBreakDown?.myPoints?.formatNumber() ?: 0
            }

            if (value === PointsSource.FLIGHT_DATA) {
                pointsDataManager.currentPointsAvailable =
                    flightDataManager.availablePointsForJourneys()
            }
        }

    fun isCurrentJourneyTheLast(): Boolean = flightDataManager.isJourneyTheLast(selectedJourneyIndex)

    fun isCurrentUserFromSaversClub(): Boolean = sessionManagement.isCurrentUserFromSaversClub()

    /**
     * A user counts as logged in whenever the session is not a guest session.
     */
    fun isCurrentUserLoggedIn(): Boolean = !authenticationManager.isGuestSession

    /**
     * The result is logged and returned unchanged.
     */
    fun isSaversClubFlightSelected(): Boolean = flightDataManager.isSaversClubFlightSelection.also {
        logger.d(TAG, "isSaversClubFlightSelected() called with result: $it")
    }

    fun isMembershipToastShown(): Boolean = dataManager.isMembershipToastShown().also {
        logger.d(TAG, "isMembershipToastShown() called with result: $it")
    }

    fun hasUserOptedInForSaversClub(): Boolean = dataManager.isOptedMembership()

    /**
     * Set to true by resetFlightSearch; nothing in this class sets it back to false.
     */
    private val _resetFlightMutableLiveData = MutableLiveData<Boolean>()

    val resetFlightLiveData: LiveData<Boolean> = _resetFlightMutableLiveData

    /**
     * Passed to FlightCard.fromFlightList each time flight cards are built.
     */
    var previousSelectedFlightType: SelectedFlightType? = null

    var isSwitchingFareType: Boolean = false

    /**
     * Saved only while a booking type switch is being applied, and used as the fallback message by
     * trackPromoCodeWarningErrorMessageViewedEvent when it gets no argument.
     */
    var promoValidationMessageInfo: PromoValidationMessageInfo? = null

    /**
     * Written by purchaseMorePointsSelected with each result of the purchase-points URL fetch.
     */
    internal val _purchasePointsUrlLiveData = MutableLiveData<ObjResult<PurchasePointsUrl>>()

    val purchasePointsLiveData: LiveData<ObjResult<PurchasePointsUrl>> = _purchasePointsUrlLiveData

    /**
     * Reset to a default state on every onViewResumed, then updated if the points balance changes.
     */
    internal val _pointsUpdatedLiveData = MutableLiveData<PointsUiState>()

    val pointsUpdatedLiveData: LiveData<PointsUiState> = _pointsUpdatedLiveData

    /**
     * Holds the latest journey result; updateFlightUiStateWithFlights reads it back, so filtering
     * the displayed list needs an earlier Success here.
     */
    private var _flightsUiState = MutableLiveData<ObjResult<FlightsUiState>>()

    val flightsUiState: LiveData<ObjResult<FlightsUiState>> = _flightsUiState

    /**
     * Assigned in init; the public availableFlightsFilterUiState below points to the same LiveData
     * instance.
     */
    val _availableFlightsFilterUiState: MutableLiveData<FlightFiltersUiState>

    val availableFlightsFilterUiState: MutableLiveData<FlightFiltersUiState>

    /**
     * Recomputed on every read from the current search criteria, falling back to MonetaryOnly when
     * there are none.
     */
    val currentBookingTypeSearch
        get() =
            flightDataManager.searchFlightAvailabilityDataCriteria?.bookingTypesSearch ?: BookingTypeSearch.MonetaryOnly

    init {
        // Starts with the default filters and sort for the booking type at creation time.
        _availableFlightsFilterUiState = MutableLiveData(
            FlightFiltersUiState(
                currentBookingTypeSearch,
            )
        )
        availableFlightsFilterUiState = _availableFlightsFilterUiState
    }

    /**
     * Each call launches a new collection of the retrieveFlights flow in viewModelScope, and
     * earlier collections are not cancelled here; every emission is mapped using the given filter
     * state.
     */
    fun retrieveJourneys(
        filtersUiState: FlightFiltersUiState?,
        refresh: Boolean
    ) {
        logger.d(
            TAG,
            "retrieveFlights() called with "
        )
        flightDataManager.retrieveFlights(refresh)
            .onEach { handleJourneyInfoResult(it, filtersUiState) }
            .launchIn(viewModelScope)
    }

    /**
     * Mirrors each loading, error or success result into _flightsUiState; isFiltering is true only
     * for a booking type switch.
     */
    private fun handleJourneyInfoResult(
        result: ObjResult<JourneyInfo>,
        filtersUiState: FlightFiltersUiState?,
        isFiltering: Boolean = false
    ) {
        when (result) {
            ObjResult.ConnectionError -> _flightsUiState.value = ObjResult.ConnectionError
            is ObjResult.Error -> {
                _flightsUiState.value = result
                // Error analytics always report the generic message string, not the contents of
                // the error.
                val errorMessageForAnalytics = spiritApp.getString(R.string.generic_error_message_analytics)
                trackPromoCodeErrorMessageViewedEvent(errorMessageForAnalytics)
            }
            ObjResult.Loading -> _flightsUiState.value = ObjResult.Loading
            is ObjResult.Success -> _flightsUiState.value = ObjResult.Success(
                journeyInfoToFlightsUiState(result.data, filtersUiState, isFiltering)
            )
        }
    }

    /**
     * Builds the screen state for the selected journey: sorted and filtered flights followed by
     * sold-out flights, with header, footer, savers club and promo data.
     */
    private fun journeyInfoToFlightsUiState(
        journeyInfo: JourneyInfo,
        filtersUiState: FlightFiltersUiState?,
        isFiltering: Boolean
    ): FlightsUiState {
        val selectedJourney = journeyInfo.journeys[selectedJourneyIndex]
        val scInfo = journeyInfo.scToggleData
        val designatorInfo = selectedJourney.designatorInfo
        val flightList = selectedJourney.flights ?: listOf()
        // With no filter state given, the default filters for the current booking type are used.
        val currentFilterUiState = filtersUiState ?: FlightFiltersUiState(currentBookingTypeSearch)
        var orderedFlightList =
            filterCurrentJourneySelectionFlights(
                currentFilterUiState.bookingTypeSearch,
                flightList,
                currentFilterUiState.filterTypeData,
                currentFilterUiState.filterSortByData
            )
        // When the filters leave nothing, the flights are filtered again with the default state;
        // that second call also replaces the published filter state, so the user's selection is
        // dropped rather than showing an empty list.
        if (orderedFlightList.isEmpty()) {
            val defaultFilterUiState = FlightFiltersUiState(currentBookingTypeSearch)
            orderedFlightList = filterCurrentJourneySelectionFlights(
                defaultFilterUiState.bookingTypeSearch,
                flightList,
                defaultFilterUiState.filterTypeData,
                defaultFilterUiState.filterSortByData
            )
        }
        // A missing unaccompanied-minor message becomes an empty string.
        val unaccompaniedMinorMessage = selectedJourney.unaccompaniedMinor.orEmpty()
        // The savers club flow applies when the session user belongs to the club or the data
        // manager flags a savers club selection.
        val isSaversClubSelectionProcess = isCurrentUserFromSaversClub() || flightDataManager.isSaversClubFlightSelection
        val policiesInfo = journeyInfo.policiesInfo
        // Sold-out flights are appended after filtering, so filters and sorting never reorder or
        // remove them.
        val combinedFlightList = getCombinedFlightList(orderedFlightList, selectedJourney)

        // During a booking type switch the promo message is only stored; otherwise it is tracked
        // right away, but only for the first journey, so later journeys do not report it again.
        if (isFiltering) {
            promoValidationMessageInfo = journeyInfo.promoValidationMessageInfo
        } else {
            journeyInfo.promoValidationMessageInfo?.takeIf {
                selectedJourneyIndex == 0
            }?.run {
                trackPromoCodeWarningErrorMessageViewedEvent(this)
            }
        }

        val journeyFlights = FlightCard.fromFlightList(
            combinedFlightList,
            currentBookingTypeSearch,
            previousSelectedFlightType,
            isSaversClubFlightSelected() || isCurrentUserFromSaversClub()
        )
        // The base fare disclaimer is null when any link of the uiConfigInfo chain is missing.
        return FlightsUiState(
            scToggleInfo = scInfo,
            journeyHeaderInformation = designatorInfo,
            journeyFooterInformation = policiesInfo,
            journeyFlights = journeyFlights,
            unaccompaniedMinorMessage = unaccompaniedMinorMessage,
            isSaversClubSelectionProcess = isSaversClubSelectionProcess,
            bookingTypeSearch = currentBookingTypeSearch,
            promoValidationMessageInfo = journeyInfo.promoValidationMessageInfo,
            baseFareRestrictionBottomSheetInfo = journeyInfo.uiConfigInfo?.flightSearchScreen?.baseFareRestrictionDisclaimer
        )
    }

    /**
     * Records the flight in the data manager under the current journey index, then reports the
     * selection to analytics.
     */
    fun addFlightToTripSelection(
        flight: Flight,
        selectedFlightType: SelectedFlightType
    ) {
        logger.d(TAG, "addFlightToTripSelection() called with flight: $flight and Type: $selectedFlightType")
        flightDataManager.addFlightToCurrentSelection(selectedJourneyIndex, flight, selectedFlightType)
        flightAvailabilityAnalytics.triggerAddFlightToSelection(
            selectedFlightType = selectedFlightType,
            selectedFlight = flight,
            selectedJourneyIndex = selectedJourneyIndex
        )
    }

    fun removeLastFlightFromSelectionList() {
        logger.d(TAG, "removeFlightFromFlightSelectionList() invoked")
        flightDataManager.removeFlightFromCurrentSelection()
    }

    /**
     * Opts the user into membership using the savers club price from the feature flags.
     */
    fun applyUserMemberFaresOnCurrentUser() =
        dataManager.setOptedMembership(true, featureFlags.saverClubPrice)

    fun clearOptedMembership() {
        dataManager.clearOptedMembership()
    }

    /**
     * Runs in viewModelScope, so the call is cancelled if the view model is cleared first.
     */
    fun setSelectedFlightDetails(selectedFlight: Flight) {
        viewModelScope.launch {
            flightDataManager.setSelectedFlightDetails(selectedFlight)
        }
    }

    /**
     * Re-filters the displayed journey with new filter and sort lists without refreshing. Loading,
     * error and connection results are ignored so the list on screen stays as it is, and each call
     * starts another collector.
     */
    fun filterCurrentDisplayedFlightList(
        flightFilterTypeDataList: List<FilterTypeData>,
        flightFilterSortByDataList: List<FlightsFilterSortByData>
    ) {
        flightDataManager.retrieveFlights(refresh = false)
            .onEach { journeyInfoResult ->
                logger.d(
                    TAG,
                    "flightDataManager.retrieveFlights(flightAvailabilityData).onChanged() called with result: $journeyInfoResult"
                )
                if (journeyInfoResult is ObjResult.ConnectionError || journeyInfoResult is ObjResult.Error || journeyInfoResult is ObjResult.Loading) {
                    logger.i(TAG, "Event received on FlightAvailabilityViewModel no action required.")
                } else if (journeyInfoResult is ObjResult.Success) {
                    val selectedJourney = journeyInfoResult.data.journeys[selectedJourneyIndex]
                    val filteredFlightList =
                        filterCurrentJourneySelectionFlights(
                            currentBookingTypeSearch,
                            selectedJourney.flights ?: listOf(),
                            flightFilterTypeDataList,
                            flightFilterSortByDataList
                        )
                    // Sold-out flights are kept at the end, the same way as in
                    // journeyInfoToFlightsUiState.
                    val finalOrderedFlightList = getCombinedFlightList(filteredFlightList, selectedJourney)

                    updateFlightUiStateWithFlights(finalOrderedFlightList)
                }
            }.launchIn(viewModelScope)

    }

    /**
     * Example: a filtered list [A, B] with soldOutUnavailable [C] gives [A, B, C]; with a null
     * sold-out list the result is [A, B]. The result is a new list, so the input is never changed.
     */
    fun getCombinedFlightList(
        filteredList: List<Flight>,
        selectedJourney: Journey
    ): List<Flight> {
        val finalOrderedFlightList = filteredList.toMutableList()
        selectedJourney.soldOutUnavailable?.run {
            finalOrderedFlightList.addAll(this)
        }
        return finalOrderedFlightList.toList()
    }

    /**
     * Swaps only the flight cards in the current successful state and keeps header, footer and
     * savers club data; it does nothing when there is no state yet or the last state did not
     * succeed.
     */
    private fun updateFlightUiStateWithFlights(flightList: List<Flight>) {
        val currentFlightUiState = _flightsUiState.value

        if (currentFlightUiState == null || !currentFlightUiState.succeeded) {
            logger.w(
                TAG,
                "currentFlightUIState.value is null or FlightUiState did not succeed. Returning empty list"
            )
            return
        }
        val updatedFlightUiState = (currentFlightUiState as ObjResult.Success<FlightsUiState>).data.let { currentUiState ->
            val journeyFlights = FlightCard.fromFlightList(
                flightList,
                currentBookingTypeSearch,
                previousSelectedFlightType,
                isSaversClubFlightSelected() || isCurrentUserFromSaversClub()
            )

            // The rebuilt state sets updateHeader and clears the promo validation message.
            FlightsUiState(
                scToggleInfo = currentUiState.scToggleInfo,
                journeyHeaderInformation = currentUiState.journeyHeaderInformation,
                journeyFooterInformation = currentUiState.journeyFooterInformation,
                journeyFlights = journeyFlights,
                unaccompaniedMinorMessage = currentUiState.unaccompaniedMinorMessage,
                isSaversClubSelectionProcess = currentUiState.isSaversClubSelectionProcess,
                updateHeader = true,
                bookingTypeSearch = currentBookingTypeSearch,
                promoValidationMessageInfo = null,
                baseFareRestrictionBottomSheetInfo = currentUiState.baseFareRestrictionBottomSheetInfo
            )
        }
        _flightsUiState.value = ObjResult.Success(updatedFlightUiState)
    }

    /**
     * Sorts first, then filters, then counts, then publishes the resulting filter state. The
     * FilterTypeData objects passed in get their counts written in place.
     */
    private fun filterCurrentJourneySelectionFlights(
        bookingTypeSearch: BookingTypeSearch,
        flightsToList: List<Flight>,
        flightFilterTypeList: List<FilterTypeData>,
        flightFilterSortByList: List<FlightsFilterSortByData>
    ): List<Flight> {
        // Apply sort by first
        var sortedFlightList = flightsToList
        // Each selected sort entry is applied in list order; sortedBy is stable, so if several
        // were selected the last one would lead and earlier ones would only break ties. Null keys
        // sort first: fares [500, null, 300] become [null, 300, 500].
        flightFilterSortByList.forEach {
            if (it.isSelected) {
                sortedFlightList = when (it.flightSortByType) {
                    FlightFilterSortByType.NUMBER_OF_STOPS ->
                        sortedFlightList.sortedBy { flight -> flight.filtering?.numberOfStops }
                    FlightFilterSortByType.PRICE ->
                        sortedFlightList.sortedBy { flight -> flight.filtering?.fareInCents }
                    FlightFilterSortByType.DEPARTURE_TIME ->
                        sortedFlightList.sortedBy { flight -> flight.filtering?.departureTime }
                    FlightFilterSortByType.ARRIVAL_TIME ->
                        sortedFlightList.sortedBy { flight -> flight.filtering?.arrivalTime }
                    FlightFilterSortByType.DURATION ->
                        sortedFlightList.sortedBy { flight -> flight.filtering?.durationInMinutes }
                    // Both points sort types order by the same points value.
                    FlightFilterSortByType.POINTS,
                    FlightFilterSortByType.POINTS_DOLLAR ->
                        sortedFlightList.sortedBy { flight -> flight.filtering?.points }
                }
            }
        }

        // Apply filter by after
        flightFilterTypeList.forEach { flightFilterType ->
            if (flightFilterType.isSelected) {
                // Selected filters narrow one after another, so they combine as AND: NONSTOP plus
                // WIFI keeps only nonstop flights that have wifi.
                sortedFlightList = when (flightFilterType.flightFilterType) {
                    FlightFilterType.NONSTOP ->
                        sortedFlightList.filter { flight -> flight.filtering?.numberOfStops == 0 }
                    FlightFilterType.SAVERS_CLUB ->
                        sortedFlightList.filter { flight -> flight.saversClub?.isVisible == true }
                    FlightFilterType.WIFI ->
                        sortedFlightList.filter { flight -> flight.isWifiAvailable }
                }
            }
        }

        // Calculate filter counts
        flightFilterTypeList.forEach {
            // Counts are taken from the already-filtered list for every filter type, selected or
            // not: if NONSTOP leaves 4 flights and 2 have wifi, the WIFI count is 2.
            when (it.flightFilterType) {
                FlightFilterType.NONSTOP -> it.flightsFilterCount =
                    sortedFlightList.count { flight -> flight.filtering?.numberOfStops == 0 }
                FlightFilterType.SAVERS_CLUB -> it.flightsFilterCount =
                    sortedFlightList.count { flight -> flight.saversClub?.isVisible == true }
                FlightFilterType.WIFI -> it.flightsFilterCount =
                    sortedFlightList.count { flight -> flight.isWifiAvailable }
            }
        }

        // totalFilteredFlights does not include sold-out flights, because callers append those
        // after this method returns.
        val newFilterUiState = FlightFiltersUiState(
            bookingTypeSearch = bookingTypeSearch,
            filterTypeData = flightFilterTypeList,
            filterSortByData = flightFilterSortByList,
            totalFilteredFlights = sortedFlightList.size
        )

        // Setting the value requires the main thread; callers run in viewModelScope.
        _availableFlightsFilterUiState.value = newFilterUiState

        return sortedFlightList
    }

    fun updateSaversClubToastMessageSelection() {
        dataManager.setMembershipToastShown(true)
    }

    /**
     * Passing null clears the selected flight details.
     */
    fun clearSelectedFlightDetails() {
        viewModelScope.launch {
            flightDataManager.setSelectedFlightDetails(null)
        }
    }

    /**
     * Points needed is the total required (nothing preselected) minus the points available from
     * flight data: 20000 required and 12000 available gives 8000. The value is not clamped, so it
     * can be zero or negative.
     */
    fun purchaseMorePointsSelected(flight: Flight) =
        viewModelScope.launch {
            val pointsRequired = flightDataManager.getTotalPointsRequired(0) - flightDataManager.availablePointsForJourneys()

            val purchasePointsRequest =
                pointsDataManager.createPurchasePointsUrlRequest(
                    chosenFlights = flightDataManager.selectedFlights,
                    flight = flight,
                    pointsNeeded = pointsRequired,
                    isRoundTrip = dataManager.isRoundTrip()
                )

            // Switched to EXTERNAL before the fetch, so later balance reads use the points data
            // manager's stored balance.
            pointsSource = PointsSource.EXTERNAL
            pointsDataManager.fetchPurchasePointsUrl(purchasePointsRequest)
                .onEach { purchasePointsUrl ->
                    _purchasePointsUrlLiveData.value = purchasePointsUrl
                }
                .collect()
        }

    /**
     * The balance comes from the current pointsSource, and an exact match counts as enough: 15000
     * required against 15000 available returns true.
     */
    fun hasEnoughPointsForFlightsSelected(preSelectedPoints: Int): Boolean {
        val totalPointsRequired = flightDataManager.getTotalPointsRequired(preSelectedPoints)

        return totalPointsRequired <= getUserAvailablePointsForJourneys()
    }

    /**
     * The new filter state is built from the current one before the criteria change. The criteria
     * copy is skipped when there are no criteria, and currentBookingTypeSearch then stays
     * MonetaryOnly.
     */
    fun switchBookingTypeSearch(updatedBookingTypeSearch: BookingTypeSearch) {
        val newFilterUiState = getNewFilterUiState(updatedBookingTypeSearch)

        flightDataManager.searchFlightAvailabilityDataCriteria =
            flightDataManager.searchFlightAvailabilityDataCriteria?.copy(bookingTypesSearch = updatedBookingTypeSearch)

        // Uses retrieveFlights with its default arguments and marks the result as filtering, so
        // the promo message is stored rather than tracked.
        flightDataManager.retrieveFlights()
            .onEach { handleJourneyInfoResult(it, newFilterUiState, isFiltering = true) }
            .launchIn(viewModelScope)
    }

    /**
     * Keeps the selected filter types and carries the sort choice over to the new booking type. At
     * least one sort entry must be selected, or first throws NoSuchElementException.
     */
    private fun getNewFilterUiState(updatedBookingTypeSearch: BookingTypeSearch): FlightFiltersUiState {
        val currentFilterUiState = _availableFlightsFilterUiState.value ?: FlightFiltersUiState(
            updatedBookingTypeSearch
        )

        val currentSortByTypeSelection: FlightFilterSortByType =
            currentFilterUiState.filterSortByData.first { it.isSelected }.flightSortByType

        val updatedSortByList = getUpdatedSortByData(updatedBookingTypeSearch, currentSortByTypeSelection)

        return FlightFiltersUiState(
            bookingTypeSearch = updatedBookingTypeSearch,
            filterTypeData = currentFilterUiState.filterTypeData,
            filterSortByData = updatedSortByList
        )
    }

    /**
     * Only PRICE and POINTS are swapped: sorting by PRICE and switching to Points gives POINTS,
     * and POINTS switching to MonetaryOnly gives PRICE. Any other sort type is kept.
     */
    private fun getUpdatedSortByData(
        updatedBookingTypeSearch: BookingTypeSearch,
        currentSortByTypeSelection: FlightFilterSortByType
    ): List<FlightsFilterSortByData> {
        var updatedCurrentSortByType = currentSortByTypeSelection

        // Update the current selected type for new varying sort by data
        when (updatedBookingTypeSearch) {
            BookingTypeSearch.MonetaryOnly -> {
                if (currentSortByTypeSelection == FlightFilterSortByType.POINTS) {
                    updatedCurrentSortByType = FlightFilterSortByType.PRICE
                }
            }
            BookingTypeSearch.PointsAndMonetary, BookingTypeSearch.Points -> {
                if (currentSortByTypeSelection == FlightFilterSortByType.PRICE) {
                    updatedCurrentSortByType = FlightFilterSortByType.POINTS
                }
            }
        }

        return FlightsFilterSortByData.getSortByBasedOnBookingSearchAndSelection(
            updatedBookingTypeSearch,
            updatedCurrentSortByType
        )
    }

    fun shouldReselectWarningsDialogBeShown(): Boolean = selectedJourneyIndex > 0

    /**
     * The new filter state is read from the old one before being published; the criteria are then
     * updated, the selection cleared, and observers notified through resetFlightLiveData.
     */
    fun resetFlightSearch(updatedBookingTypeSearch: BookingTypeSearch) {
        logger.d(TAG, "resetFlightSearch() called with updatedBookingTypeSearch: $updatedBookingTypeSearch")
        _availableFlightsFilterUiState.value = getNewFilterUiState(updatedBookingTypeSearch)
        flightDataManager.searchFlightAvailabilityDataCriteria =
            flightDataManager.searchFlightAvailabilityDataCriteria?.copy(bookingTypesSearch = updatedBookingTypeSearch)
        flightDataManager.clearFlightSelectionData()
        _resetFlightMutableLiveData.value = true
    }

    /**
     * Formats the points total with thousand separators, such as 25000 as 25,000.
     */
    fun getTotalPointsRequiredForBooking(preSelectedPoints: Int) =
        flightDataManager.getTotalPointsRequired(
            preSelectedPoints
        ).formatWithThousandComma()

    /**
     * LOGIN reads the cached account balance, FLIGHT_DATA asks the flight data manager, and
     * EXTERNAL uses the balance last stored in the points data manager.
     */
    fun getUserAvailablePointsForJourneys(): Int =
        when (pointsSource) {
            PointsSource.LOGIN -> authenticationManager.cachedUserAccount?.memberViewBreakDown?.myPoints?.formatNumber() ?: 0
            PointsSource.FLIGHT_DATA -> flightDataManager.availablePointsForJourneys()
            PointsSource.EXTERNAL -> pointsDataManager.currentPointsAvailable
        }

    /**
     * Only a logged-in user searching with Points alone counts; PointsAndMonetary does not.
     */
    fun isPointsFlightSearch(): Boolean =
        !authenticationManager.isGuestSession && currentBookingTypeSearch == BookingTypeSearch.Points

    fun trackAnalyticsCallToAction(title: String) =
        flightAvailabilityAnalytics.triggerButtonAction(title = title)

    fun isFlightValidToSelect(flight: Flight): Boolean =
        flightDataManager.isFlightValidToSelect(flight, selectedJourneyIndex)

    fun trackScreenCall() =
        flightAvailabilityAnalytics.triggerChooseYourFlightScreenEvent(selectedJourneyIndex)

    /**
     * Clears the points UI state first so an old toast or indicator is not shown again. For points
     * searches it records the balance, asks for a refresh, and compares each later balance with
     * the earlier one.
     */
    fun onViewResumed() =
        viewModelScope.launch {
            _pointsUpdatedLiveData.value = PointsUiState()

            if (!isPointsFlightSearch()) {
                return@launch
            }

            val previousPointsBalance = getUserAvailablePointsForJourneys()
            logger.d(TAG, "previousPointsBalance: $previousPointsBalance from source $pointsSource")

            pointsDataManager.updatePointsBalance()
                .onEach {
                    val updatePoints = getUserAvailablePointsForJourneys()

                    // The comparison's category decides whether a toast is shown; both updated
                    // categories switch on the points indicator.
                    when (PointsUpdateSource.fromPoints(previousPointsBalance, updatePoints)) {
                        PointsUpdateSource.POINTS_PARTIALLY_UPDATED -> {
                            _pointsUpdatedLiveData.value =
                                PointsUiState(showUpdatedPointsToast = false, updatePointsIndicator = true)
                        }
                        PointsUpdateSource.POINTS_FULLY_UPDATED -> {
                            _pointsUpdatedLiveData.value =
                                PointsUiState(showUpdatedPointsToast = true, updatePointsIndicator = true)
                        }
                        PointsUpdateSource.POINTS_NOT_UPDATED -> {
                            // no-op, do nothing at this point (likely error)
                        }
                    }
                }
                .collect()
        }

    /**
     * Uses the argument if present, otherwise the stored message. ERROR and WARNING go to
     * different analytics events, other types are ignored, and a missing message text falls back
     * to the generic error string.
     */
    fun trackPromoCodeWarningErrorMessageViewedEvent(mPromoValidationMessage: PromoValidationMessageInfo? = null) {
        val errorMessageForAnalytics = spiritApp.getString(R.string.generic_error_message_analytics)
        (mPromoValidationMessage ?: promoValidationMessageInfo)?.let { promoValidationMessageInfo ->
            when (promoValidationMessageInfo.type) {
                PromoCodeMessageType.ERROR -> trackPromoCodeErrorMessageViewedEvent(promoValidationMessageInfo.message ?: errorMessageForAnalytics)
                PromoCodeMessageType.WARNING -> trackPromoCodeWarningMessageViewedEvent(promoValidationMessageInfo.message ?: errorMessageForAnalytics)
                else -> {}
            }
        }
    }

    private fun trackPromoCodeErrorMessageViewedEvent(message: String) =
        flightAvailabilityAnalytics.trackErrorNotificationViewedEvent(message)

    private fun trackPromoCodeWarningMessageViewedEvent(message: String) =
        flightAvailabilityAnalytics.trackPromoCodeWarningErrorMessageViewedEvent(message)

    fun shouldContinueToWhoFlying(): Boolean = dataManager.isPrimaryPaxInfoSetup()

    fun getPrimaryPaxIdentifier(): String = dataManager.primaryPaxIdentifier

    /**
     * The defaults mean no toast and no indicator.
     */
    data class PointsUiState(
            val showUpdatedPointsToast: Boolean = false,
            val updatePointsIndicator: Boolean = false
    )

    /**
     * Parcelable filter and sort state; the default sort selection is NUMBER_OF_STOPS for the
     * given booking type.
     */
    @Parcelize
    data class FlightFiltersUiState(
        val bookingTypeSearch: BookingTypeSearch,
        val filterTypeData: List<FilterTypeData> = FilterTypeData.filterTypeDefaultList,
        val filterSortByData: List<FlightsFilterSortByData> = FlightsFilterSortByData.getSortByBasedOnBookingSearchAndSelection(
            bookingTypeSearch,
            FlightFilterSortByType.NUMBER_OF_STOPS
        ),
        val totalFilteredFlights: Int = 0
    ) : Parcelable {
        /**
         * Only filter types are counted; the sort selection never counts as an applied filter.
         */
        fun getAppliedFiltersCount(): Int = filterTypeData.count { it.isSelected }

        val anyFiltersApplied: Boolean
            get() = getAppliedFiltersCount() != 0
    }

    /**
     * Everything the screen draws for one journey; updateHeader defaults to true, and both state
     * builders set it to true.
     */
    data class FlightsUiState(
            val scToggleInfo: SaversClubToggleInfo?,
            val journeyHeaderInformation: DesignatorInfo,
            val journeyFooterInformation: PoliciesInfo,
            val journeyFlights: List<FlightCard> = emptyList(),
            val unaccompaniedMinorMessage: String = "",
            val isSaversClubSelectionProcess: Boolean = false,
            val updateHeader: Boolean = true,
            val bookingTypeSearch: BookingTypeSearch,
            val promoValidationMessageInfo: PromoValidationMessageInfo?,
            val baseFareRestrictionBottomSheetInfo: BaseFareRestrictionDisclaimerInfo?
    )

    companion object {
        private const val TAG = "FlightAvailabilityViewModel"
    }

    /**
     * Creates the view model for ViewModelProvider, supplying the feature flags from the
     * application object.
     */
    class Factory(
        private val logger: ILogger,
        private val spiritApp: SpiritMobileApplication,
        private val flightDataManager: IFlightDataManager,
        private val pointsDataManager: IPointsDataManager,
        private val authenticationManager: IAuthenticationManager,
        private val dataManager: DataManager,
        private val sessionManagement: SessionManagement,
        private val flightAvailabilityAnalytics: FlightAvailabilityAnalytics,
    ) : ViewModelProvider.AndroidViewModelFactory(spiritApp) {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Accepts FlightAvailabilityViewModel or any of its supertypes; any other class throws
            // IllegalArgumentException.
            if (modelClass.isAssignableFrom(FlightAvailabilityViewModel::class.java)) {
                return FlightAvailabilityViewModel(
                    logger,
                    spiritApp,
                    flightDataManager,
                    pointsDataManager,
                    authenticationManager,
                    dataManager,
                    sessionManagement,
                    flightAvailabilityAnalytics,
                    spiritApp.featureFlags
                ) as T
            }
            throw IllegalArgumentException("Unable to create instance of unexpected view model class: ${modelClass.name}")
        }
    }
}
