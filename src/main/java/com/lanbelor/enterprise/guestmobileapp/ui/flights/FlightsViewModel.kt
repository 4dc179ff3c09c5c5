/*
 * Runs the flight-selection screen of a booking flow. It collects journey availability from
 * IFlightDataManager as flows, sorts and filters the flights of the journey at
 * selectedJourneyIndex, appends sold-out flights and publishes the result as FlightsUiState
 * LiveData, alongside the filter panel, savers club toggle, mini cart and points state. Bundle
 * choices are written through IBundleRepository and observed back with
 * getSelectedBundleCodeOnBookingFlow, so a stored selection flows back into the list, the mini
 * cart and the upsell data. The points balance is read from one of three sources chosen by
 * pointsSource. Several pricing and alert helpers read or cast the latest Success state, so they
 * belong after a successful load. Nested classes hold the factory, the UI state types and the
 * payment result variants.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.flights

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.cms.data.repositories.LocalNotificationRepository
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.BundleSelectedOnBookingEntity
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.AnalyticsManager
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.AnalyticsUtils
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.EventType
import com.lanbelor.enterprise.guestmobileapp.data.repositories.authentication.IAuthenticationManager
import com.lanbelor.enterprise.guestmobileapp.data.repositories.authentication.SpiritAuthenticationManager
import com.lanbelor.enterprise.guestmobileapp.data.repositories.bundle.IBundleRepository
import com.lanbelor.enterprise.guestmobileapp.data.repositories.flights.getPriceAndPointsPerPax
import com.lanbelor.enterprise.guestmobileapp.data.repositories.flights.isBfsAvailable
import com.lanbelor.enterprise.guestmobileapp.data.repositories.flights.isBfsUnavailable
import com.lanbelor.enterprise.guestmobileapp.data.repositories.flights.isPremiumAvailable
import com.lanbelor.enterprise.guestmobileapp.data.repositories.flights.isPremiumUnavailable
import com.lanbelor.enterprise.guestmobileapp.data.repositories.flights.roundUpValue
import com.lanbelor.enterprise.guestmobileapp.domain.cart.MiniCartFlightsInfo
import com.lanbelor.enterprise.guestmobileapp.domain.flights.BaseFareRestrictionData
import com.lanbelor.enterprise.guestmobileapp.domain.flights.FlightCardNew
import com.lanbelor.enterprise.guestmobileapp.domain.flights.fromFlightList
import com.lanbelor.enterprise.guestmobileapp.domain.model.AlertData
import com.lanbelor.enterprise.guestmobileapp.domain.model.Body
import com.lanbelor.enterprise.guestmobileapp.locale.SpiritLocaleHelper
import com.lanbelor.enterprise.guestmobileapp.notification.local.LocalNotificationScheduler
import com.lanbelor.enterprise.guestmobileapp.support.IFeatureFlags
import com.lanbelor.enterprise.guestmobileapp.ui.cart.mini.MiniCartCollapsedView
import com.lanbelor.enterprise.guestmobileapp.ui.cart.mini.MiniCartCollapsedView.MiniCartCollapsedViewState
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.BundleType
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.FlightAvailabilityAnalytics
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.FlightDataManager
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.FlightDataManager.BookingTypeSearch
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.FlightDataManager.BookingTypeSearch.MonetaryOnly
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.FlightDataManager.BookingTypeSearch.Points
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.FlightDataManager.BookingTypeSearch.PointsAndMonetary
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.FlightDataManager.Loyalty
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.FlightDataManager.SelectedFlightType
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.IFlightDataManager
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.PointsSource
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.BaseFareRestrictionDisclaimerInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.BogoOfferInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.BundleFeaturesMapDataBundlesInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.BundleUpsellConfigInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.DesignatorInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.DisabledBundleSelectionMessageInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FilterTypeData
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.Flight
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FlightFilterSortByType
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FlightFilterSortByType.POINTS
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FlightFilterSortByType.PRICE
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FlightFilterType
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FlightResponseBundleInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FlightsFilterSortByData
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.Journey
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.JourneyInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.PoliciesInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.PromoCodeMessageType
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.PromoValidationMessageInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.PurchasePointsUrl
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.SaversClubToggleInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.getFarePoints
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.getTotalFlightsFare
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.getTotalFlightsFareGridBundlesWithoutTaxes
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.isBaseFare
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.toFareOption
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.points.IPointsDataManager
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement
import com.lanbelor.enterprise.guestmobileapp.utils.formatNumber
import com.lanbelor.enterprise.guestmobileapp.utils.formatWithThousandComma
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext


/**
 * Extends AndroidViewModel so that getApplication and string resources are reachable without an
 * Activity. Every coroutine below is launched in viewModelScope and is cancelled together with the
 * ViewModel.
 */
class FlightsViewModel(
    internal val logger: ILogger,
    private val spiritApp: SpiritMobileApplication,
    private val flightDataManager: IFlightDataManager,
    internal val pointsDataManager: IPointsDataManager,
    private val authenticationManager: IAuthenticationManager,
    private val dataManager: DataManager,
    private val sessionManagement: SessionManagement,
    val flightAvailabilityAnalytics: FlightAvailabilityAnalytics,
    private val featureFlags: IFeatureFlags,
    private val bundleRepository: IBundleRepository,
    private val localNotificationRepository: LocalNotificationRepository
) : AndroidViewModel(spiritApp) {

    /**
     * Index into JourneyInfo.journeys for the journey on screen. 0 is the outbound leg, and
     * isReturnTrip treats any value above 0 as the return. It is used directly as a list index, so
     * it must stay below the number of journeys returned.
     */
    var selectedJourneyIndex = 0

    /**
     * Written only when a result is mapped with isFiltering true.
     * trackPromoCodeWarningErrorMessageViewedEvent falls back to this value when it is called
     * without an argument.
     */
    var promoValidationMessageInfo: PromoValidationMessageInfo? = null

    var previousSelectedFlightType: FlightDataManager.SelectedFlightType? = null

    var isTravelOptionDialogIsShown = false

    val selectedFlightDetailsLiveData: LiveData<ObjResult<FlightDataManager.FlightDetailsData?>> =
        flightDataManager.selectedFlightDetails

    // This value has the information about User authentication event
    val userAuthenticatedLiveData: LiveData<Boolean> =
        authenticationManager.userAuthenticated

    /**
     * resetFlightSearch is the only writer and it always writes true, so observers receive only
     * the reset signal.
     */
    private val _resetFlightMutableLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val resetFlightLiveData: LiveData<Boolean> = _resetFlightMutableLiveData

    /**
     * Internal rather than private, so other code in the same module can post purchase-points
     * results into it.
     */
    internal val _purchasePointsUrlLiveData = MutableLiveData<ObjResult<PurchasePointsUrl>>()
    val purchasePointsLiveData: LiveData<ObjResult<PurchasePointsUrl>> = _purchasePointsUrlLiveData

    /**
     * Reset to a default PointsUiState at the start of each onViewResumed, before the balance is
     * refreshed.
     */
    internal val _pointsUpdatedLiveData: MutableLiveData<PointsUiState> = MutableLiveData()
    val pointsUpdatedLiveData: LiveData<PointsUiState> = _pointsUpdatedLiveData

    /**
     * The savers club toggle shown on screen. It starts with no value, and every reader in this
     * class treats that as off through ?: false, until setSaversClubToggleDefaultValue or
     * updateSaversClubToggle writes it.
     */
    private val _isSaversClubOnLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val isSaversClubOnLiveData: LiveData<Boolean> = _isSaversClubOnLiveData

    /**
     * Mirrors the opted-membership flag in DataManager for observers. Writers use postValue, so
     * observers see the change on a later main-thread pass rather than at once.
     */
    private val _hasUserOptedForSaversClub: MutableLiveData<Boolean> = MutableLiveData(false)
    val hasUserOptedForSaversClub: LiveData<Boolean> = _hasUserOptedForSaversClub

    /**
     * Last bundle selection read back from the database. shouldLaunchSaversClubBottomSheet and
     * getTravelOptionAlert read its current value, so a stored selection only counts once this has
     * been filled.
     */
    internal val _selectedBundleCodeOnBookingFlow: MutableLiveData<BundleSelectedOnBookingEntity?> =
        MutableLiveData()
    val selectedBundleCodeOnBookingFlowLiveData: LiveData<BundleSelectedOnBookingEntity?> =
        _selectedBundleCodeOnBookingFlow

    /**
     * Mini cart state, exposed as MutableLiveData under both names. resetMiniCartViewModelState
     * fills in the empty-selection default.
     */
    private var _miniCartCollapsedViewState: MutableLiveData<MiniCartCollapsedView.MiniCartCollapsedViewState> =
        MutableLiveData()
    val miniCartCollapsedViewState: MutableLiveData<MiniCartCollapsedView.MiniCartCollapsedViewState> =
        _miniCartCollapsedViewState

    /**
     * Property initializers and init blocks run in declaration order. _miniCartCollapsedViewState
     * is declared above this block and is therefore already set; moving the block above that
     * declaration would hit an uninitialised property.
     */
    init {
        resetMiniCartViewModelState()
    }

    var selectedBundleType: BundleType = BundleType.OTHER_BUNDLE

    /**
     * Reset to false whenever the stored bundle selection becomes null in
     * getSelectedBundleCodeOnBookingFlow.
     */
    private var isBaseRestrictionUpgradeShownOnOutbound: Boolean = false

    var isSwitchingFareType = false
    /**
     * Bundle code passed to filterBundles when a stored selection is restored on the last journey
     * of a return trip. A null or empty value leaves the bundle list whole.
     */
    var previousBundleTypeSelected: String? = null

    /**
     * Main screen state. Only Success carries a FlightsUiState, and several helpers cast the value
     * to Success, so they must only run after a successful load.
     */
    private var _flightsUiState: MutableLiveData<ObjResult<FlightsUiState>> = MutableLiveData()
    val flightsUiState: LiveData<ObjResult<FlightsUiState>> = _flightsUiState
    /**
     * Snapshot of the state as it stood after the last Success. It is restored when a request
     * fails with a connection problem.
     */
    private var _previousFlightsUiState: MutableLiveData<ObjResult<FlightsUiState>> =
        MutableLiveData()

    /**
     * Booking type of the last successful search, seeded from the criteria at construction. It is
     * written back into the criteria when a request fails to connect.
     */
    private var previousBookingTypesSearch: BookingTypeSearch? =
        flightDataManager.searchFlightAvailabilityDataCriteria?.bookingTypesSearch

    /**
     * Filter panel state. It starts with the default filters for the current booking type, or for
     * MonetaryOnly when there are no criteria, and is replaced on every run of
     * filterCurrentJourneySelectionFlights with the number of flights that passed.
     */
    val _availableFlightsFilterUiState =
        MutableLiveData(
            FlightFiltersUiState(
                flightDataManager.searchFlightAvailabilityDataCriteria?.bookingTypesSearch
                    ?: BookingTypeSearch.MonetaryOnly
            )
        )
    val availableFlightsFilterUiState = _availableFlightsFilterUiState

    /**
     * Read from the manager's search criteria on every access. The new value therefore takes
     * effect as soon as switchBookingTypeSearch or resetFlightSearch copies new criteria.
     */
    val currentBookingTypeSearch: BookingTypeSearch
        get() = flightDataManager.searchFlightAvailabilityDataCriteria?.bookingTypesSearch
            ?: BookingTypeSearch.MonetaryOnly

    /**
     * Flight chosen on the first journey. It reads selectedFlights[0], so it throws when no flight
     * has been selected yet and only has meaning on a return journey.
     */
    private val flightSelectedOnOutbound: Flight
        get() = flightDataManager.selectedFlights[0].first

    /**
     * Writing the source also refreshes pointsDataManager.currentPointsAvailable. LOGIN copies the
     * cached account balance, or 0 without an account; FLIGHT_DATA copies the points available for
     * the journeys; any other source, such as EXTERNAL, keeps the stored value.
     */
    var pointsSource: PointsSource
        get() = pointsDataManager.pointsSource
        set(value) {
            pointsDataManager.pointsSource = value

            when (value) {
                PointsSource.LOGIN -> {
                    pointsDataManager.currentPointsAvailable =
                        authenticationManager.cachedUserAccount?.memberViewBreakDown?.myPoints?.formatNumber()
                            ?: 0
                }
                PointsSource.FLIGHT_DATA -> {
                    pointsDataManager.currentPointsAvailable = flightDataManager.availablePointsForJourneys()
                }
                else -> {}
            }
        }

    fun isCurrentJourneyTheLast() = flightDataManager.isJourneyTheLast(selectedJourneyIndex)

    fun isCurrentUserFromSaversClub(): Boolean = sessionManagement.isCurrentUserFromSaversClub

    fun isCurrentUserLoggedIn() = sessionManagement.isLoggedIn

    fun isSaversClubFlightSelected(): Boolean {
        return flightDataManager.isSaversClubFlightSelection.also {
            logger.d(TAG, "isSaversClubFlightSelected() called with result: $it")
        }
    }

    fun hasUserOptedInForSaversClub() = dataManager.isOptedMembership

    /**
     * Each emission of the manager's flow is mapped by handleJourneyInfoResult with isFiltering
     * false. Every call starts its own collection in viewModelScope.
     */
    fun retrieveJourneys(
        filtersUiState: FlightFiltersUiState?,
        refresh: Boolean
    ) {
        logger.d(TAG, "retrieveFlights() called with ")

        flightDataManager.retrieveFlights(refresh)
            .onEach { result ->
                handleJourneyInfoResult(result, filtersUiState)
            }
            .launchIn(viewModelScope)
    }

    /**
     * Routes one result into _flightsUiState. Success is mapped and snapshotted. Loading and
     * ConnectionError are published as they are. Error is published, tracked with the generic
     * analytics message and rolled back only for connection-type exceptions.
     */
    private fun handleJourneyInfoResult(
        result: ObjResult<JourneyInfo>,
        filtersUiState: FlightFiltersUiState?,
        isFiltering: Boolean = false
    ) {
        when (result) {
            is ObjResult.Success -> {
                _flightsUiState.value = ObjResult.Success(
                    journeyInfoToFlightsUiState(
                        journeyInfo = result.data,
                        filtersUiState = filtersUiState,
                        isFiltering = isFiltering
                    )
                )
                // Uses the domestic flag of the journey on screen. The write happens in a launched
                // coroutine, so it lands after this handler has returned.
                saveIsDomesticFlightToDataStore(result.data.journeys[selectedJourneyIndex].isDomestic)
                // The snapshot is taken only after the new Success has been set, so a later
                // connection failure restores exactly this state.
                storeCurrentStateToHandleConnectionError()
            }
            ObjResult.Loading -> {
                _flightsUiState.value = ObjResult.Loading
            }
            is ObjResult.Error -> {
                _flightsUiState.value = result
                val message =
                    spiritApp.getString(R.string.generic_error_message_analytics)
                trackPromoCodeErrorMessageViewedEvent(message)
                // Rolls back only when the exception is an UnknownHostException. Any other error
                // leaves the Error state on screen.
                revertToPreviousStateOnConnectionError(result.exception)
            }
            ObjResult.ConnectionError -> {
                _flightsUiState.value = ObjResult.ConnectionError
                // Called without an exception, so the rollback always runs for ConnectionError.
                revertToPreviousStateOnConnectionError()
            }
        }
    }

    private fun saveIsDomesticFlightToDataStore(isDomestic: Boolean) = viewModelScope.launch {
        flightDataManager.isDomesticFlight = isDomestic
    }

    private fun storeCurrentStateToHandleConnectionError() {
        _previousFlightsUiState.value = _flightsUiState.value
        previousBookingTypesSearch =
            flightDataManager.searchFlightAvailabilityDataCriteria?.bookingTypesSearch

    }

    /**
     * Restores the booking type and UI state saved by the last success. If no success has happened
     * yet, the snapshot is null and _flightsUiState becomes null. A null previous booking type
     * leaves the criteria untouched.
     */
    private fun revertToPreviousStateOnConnectionError(exception: Exception? = null) {
        if (exception == null || exception is UnknownHostException) {
            previousBookingTypesSearch?.let { previousBookingTypesSearch ->
                flightDataManager.searchFlightAvailabilityDataCriteria =
                    flightDataManager.searchFlightAvailabilityDataCriteria
                        ?.copy(bookingTypesSearch = previousBookingTypesSearch)
            }

            _flightsUiState.value = _previousFlightsUiState.value
        }
    }

    /**
     * Builds the screen state for the journey at selectedJourneyIndex. It first changes the shared
     * Flight objects in place, clearing disabled and view-more flags and selected bundle codes, so
     * each mapping starts from a clean list. It then filters and sorts, appends sold-out flights
     * and copies the configuration found in uiConfigInfo.
     */
    private fun journeyInfoToFlightsUiState(
        journeyInfo: JourneyInfo,
        filtersUiState: FlightFiltersUiState? = null,
        isFiltering: Boolean
    ): FlightsUiState {
        // The mini cart is emptied because every selected bundle code is cleared below.
        resetMiniCartViewModelState()
        val selectedJourney = journeyInfo.journeys[selectedJourneyIndex]
        val scToggleData = journeyInfo.scToggleData
        val designatorInfo = selectedJourney.designatorInfo
        val flights: List<Flight> = selectedJourney.flights ?: emptyList()
        // Clearing these flags undoes the disabled marks that
        // resetFlightAndBundleAndUpdateListAndCart sets on bundles during a restore.
        for (flight in flights) {
            flight.bundleData?.forEach { bundleInfo ->
                if (bundleInfo.isDisabled) {
                    bundleInfo.isDisabled = false
                }
                if (bundleInfo.isViewMore) {
                    bundleInfo.isViewMore = false
                }
            }
        }

        resetSelectedFlight(flights)

        // A null filter state stands for the default filters of the current booking type.
        val filtersUiStateNonNull = filtersUiState ?: FlightFiltersUiState(currentBookingTypeSearch)

        val filteredList = filterCurrentJourneySelectionFlights(
            filtersUiStateNonNull.bookingTypeSearch,
            flights,
            filtersUiStateNonNull.filterTypeData,
            filtersUiStateNonNull.filterSortByData
        ).let { filteredList ->
            when {
                // When the user's filters remove every flight, the list is rebuilt with the
                // default filters so that the screen is not left empty. That second call also
                // overwrites _availableFlightsFilterUiState with the defaults. Example: nonstop
                // selected on a journey with only one-stop flights falls back to the default
                // filters, sorted by number of stops.
                filteredList.isEmpty() -> {
                    val defaultFiltersUiState = FlightFiltersUiState(currentBookingTypeSearch)
                    filterCurrentJourneySelectionFlights(
                        defaultFiltersUiState.bookingTypeSearch,
                        flights,
                        defaultFiltersUiState.filterTypeData,
                        defaultFiltersUiState.filterSortByData
                    )

                }

                else -> filteredList
            }
        }

        // A missing unaccompanied minor message becomes an empty string.
        val selectedPaidBagUnaccompaniedMinor = selectedJourney.unaccompaniedMinor ?: ""
        // True when the account is a savers club member or the manager records a savers club
        // flight selection.
        val isSaverClubSelected =
            isCurrentUserFromSaversClub() || flightDataManager.isSaversClubFlightSelection
        val combinedFlightList =
            getCombinedFlightList(filteredList, selectedJourney)
        val policiesInfo = journeyInfo.policiesInfo
        // Filtering calls store the promo message for later tracking. Fresh loads track it right
        // away, but only on the outbound journey.
        if (isFiltering) {
            promoValidationMessageInfo =
                journeyInfo.promoValidationMessageInfo
        } else {
            journeyInfo.promoValidationMessageInfo?.let { pvmi ->
                // Tracked only on the departure journey
                if (selectedJourneyIndex == 0) {
                    trackPromoCodeWarningErrorMessageViewedEvent(pvmi)
                }
            }
        }

        val bundleFeatureMapDataBundles = selectedJourney.bundleFeatureMapDataBundles
        // Sold-out flights are converted into cards as well, priced with savers club on when
        // either the selection or the account says so.
        val flightsToList = combinedFlightList.fromFlightList(
            currentBookingTypeSearch,
            isSaversClubFlightSelected() || isCurrentUserFromSaversClub()
        )
        val bookingTypeSearch = currentBookingTypeSearch
        val promoValidationMessageInfo = journeyInfo.promoValidationMessageInfo
        val disabledBundleSelectionMessage =
            journeyInfo.uiConfigInfo?.flightSearchScreen?.disabledBundleSelectionMessage
        val baseFareRestrictionDisclaimer =
            journeyInfo.uiConfigInfo?.flightSearchScreen?.baseFareRestrictionDisclaimer
        val bundleUpsellConfig = journeyInfo.uiConfigInfo?.flightSearchScreen?.bundleUpsellConfig
        val travelOptionUpgradeV1 = journeyInfo.uiConfigInfo?.flightSearchScreen?.travelOptionUpgrade
        val travelOptionDowngradeV1 = journeyInfo.uiConfigInfo?.flightSearchScreen?.travelOptionDowngrade
        val travelOptionUpgradeV2 = journeyInfo.uiConfigInfo?.flightSearchScreen?.travelOptionUpgradeV2
        val travelOptionDowngradeV2 = journeyInfo.uiConfigInfo?.flightSearchScreen?.travelOptionDowngradeV2
        val hideBaseFareRestriction = journeyInfo.hideBaseFareRestriction
        val insufficientPoints = journeyInfo.uiConfigInfo?.flightSearchScreen?.insufficientPoints
        val bogoOfferInfo = journeyInfo.uiConfigInfo?.flightSearchScreen?.bogoOfferInfo

        // displayPassReward keeps its default value
        return FlightsUiState(
            scToggleData,
            designatorInfo,
            policiesInfo,
            flightsToList,
            selectedPaidBagUnaccompaniedMinor,
            isSaverClubSelected,
            bookingTypeSearch = bookingTypeSearch,
            promoValidationMessageInfo = promoValidationMessageInfo,
            journeyBundleFeaturesMapDataBundlesInfo = bundleFeatureMapDataBundles,
            disabledBundleSelectionMessage = disabledBundleSelectionMessage,
            baseFareRestrictionDisclaimerInfo = baseFareRestrictionDisclaimer,
            bundleUpsellConfig = bundleUpsellConfig,
            travelOptionUpgrade = travelOptionUpgradeV1,
            travelOptionDowngrade = travelOptionDowngradeV1,
            travelOptionUpgradeV2 = travelOptionUpgradeV2,
            travelOptionDowngradeV2 = travelOptionDowngradeV2,
            hideBaseFareRestriction = hideBaseFareRestriction,
            insufficientPoints = insufficientPoints,
            bogoOfferInfo = bogoOfferInfo
        )
    }

    /**
     * Clears selectedBundleCode on each flight that has one. The Flight objects are changed in
     * place, so every list that shares them sees the change.
     */
    fun resetSelectedFlight(flightsToList: List<Flight>) {
        flightsToList.filter { it.selectedBundleCode != null }.forEach {
            it.selectedBundleCode = null
        }
    }

    /**
     * Marks every bundle of every flight as not added, in place.
     */
    fun resetSelectedBundles(flightsToList: List<Flight>) {
        flightsToList.forEach { flight ->
            flight.bundleData?.forEach { bundleInfo ->
                bundleInfo.isBundleAdded = false
            }
        }
    }

    /**
     * Records the flight for the current journey in the manager. It sends the add-flight analytics
     * event unless isFromAddFlight is set, and then stores the chosen bundle's name and tier in
     * preferences.
     */
    fun addFlightToTripSelection(
        flight: Flight,
        selectedFlightType: FlightDataManager.SelectedFlightType,
        isFromAddFlight: Boolean = false
    ) {
        logger.d(
            "FlightsViewModel",
            "addFlightToTripSelection() called with flight: $flight and Type: $selectedFlightType"
        )
        flightDataManager.addFlightToCurrentSelection(
            selectedJourneyIndex,
            flight,
            selectedFlightType
        )
        if (!isFromAddFlight) {
            flightAvailabilityAnalytics.triggerAddFlightToSelection(
                selectedFlightType,
                flight,
                selectedJourneyIndex
            )
        }
        setSelectedBundleNameToPref(flight)
    }

    /**
     * Looks up the bundle whose code equals flight.selectedBundleCode. singleOrNull gives null
     * when no bundle or more than one bundle matches; the saved name is then empty and the
     * premium-or-BFS flag false. The title is saved upper-cased.
     */
    private fun setSelectedBundleNameToPref(flight: Flight) {
        val spiritPrefHelper = spiritApp.getSpiritPrefHelper()
        spiritPrefHelper.setSelectedBundleName(
            flight.bundleData?.singleOrNull { it.bundleCode == flight.selectedBundleCode }
                ?.bundleTitle?.uppercase() ?: ""
        )
        // A selected BFS bundle counts first, otherwise a selected premium bundle
        spiritApp.getSpiritPrefHelper().setPremiumOrBfsBundleSelected(
            flight.bundleData?.singleOrNull { it.bundleCode == flight.selectedBundleCode }?.isBFS == true ||
                flight.bundleData?.singleOrNull { it.bundleCode == flight.selectedBundleCode }?.isPremium == true
        )
    }

    fun removeLastFlightFromSelectionList() {
        logger.d("FlightsViewModel", "removeFlightFromFlightSelectionList() invoked")
        flightDataManager.removeFlightFromCurrentSelection()
    }

    /**
     * Marks the membership as opted in at the savers club price from the feature flags, then posts
     * true to observers.
     */
    fun applyUserMemberFaresOnCurrentUser() {
        dataManager.setOptedMembership(true, featureFlags.saverClubPrice)
        _hasUserOptedForSaversClub.postValue(true)
    }

    /**
     * Reverses applyUserMemberFaresOnCurrentUser and posts false.
     */
    fun clearOptedMembership() {
        dataManager.clearOptedMembership()
        _hasUserOptedForSaversClub.postValue(false)
    }


    /**
     * Launched in viewModelScope; the caller does not wait for the manager.
     */
    fun setSelectedFlightDetails(selectedFlight: Flight) {
        viewModelScope.launch {
            flightDataManager.setSelectedFlightDetails(selectedFlight)
        }
    }

    /* Use the _individual lists_ to keep track of user selections, apply filters to the _master flight list_ and update the UI.
     */
    fun filterCurrentDisplayedFlightList(
        flightFilterTypeDataList: List<FilterTypeData>,
        flightFilterSortByDataList: List<FlightsFilterSortByData>
    ) {
        // Passed to retrieveFlights in the same position where retrieveJourneys passes its refresh
        // flag.
        val flightAvailabilityData = false

        flightDataManager.retrieveFlights(flightAvailabilityData).onEach { result ->
            logger.d(TAG, "flightDataManager.retrieveFlights(flightAvailabilityData).onChanged() called with result: $result")

            // Only a Success changes the screen. Loading and failure states are logged and
            // otherwise ignored, so the list already shown stays visible.
            when (result) {
                is ObjResult.ConnectionError, is ObjResult.Error, is ObjResult.Loading -> {
                    logger.i(TAG, "Event received on FlightsViewModel no action required.")
                }
                is ObjResult.Success -> {
                    val journeyInfo = result.data
                    val selectedJourney = journeyInfo.journeys[selectedJourneyIndex]
                    // pass all flights into FilterAndSort code
                    val allFlightsForJourney = selectedJourney.flights ?: emptyList()

                    // Filters run over every flight of the journey rather than the list on screen,
                    // so deselecting a filter brings flights back.
                    val filteredFlightList =
                        filterCurrentJourneySelectionFlights(
                            currentBookingTypeSearch,
                            allFlightsForJourney,
                            flightFilterTypeDataList,
                            flightFilterSortByDataList
                        )

                    // Sold-out flights are appended after filtering and never filtered out.
                    val combinedFilteredFlightList =
                        getCombinedFlightList(filteredFlightList, selectedJourney)

                    updateFlightUiStateWithFlights(combinedFilteredFlightList)

                }
            }
        }.launchIn(viewModelScope)

    }

    /**
     * Appends the journey's sold-out or unavailable flights after the filtered ones, unsorted and
     * unfiltered, so they always come last. Example: 3 filtered flights and 2 sold-out ones give 5
     * entries, with the sold-out pair at the end. A null soldOutUnavailable adds nothing.
     */
    fun getCombinedFlightList(filteredList: List<Flight>, selectedJourney: Journey): List<Flight> {
        val combinedFlights = filteredList.toMutableList()
        selectedJourney.soldOutUnavailable?.let { combinedFlights.addAll(it) }
        return combinedFlights.toList()
    }

    /**
     * Replaces only the flight list of the current Success state and keeps the header, footer and
     * configuration fields. It refreshes the booking type, sets the promo message to null and lets
     * updateHeader return to its default of true. Without a Success state nothing changes.
     */
    private fun updateFlightUiStateWithFlights(flightList: List<Flight>) {

        if (_flightsUiState.value?.succeeded == true) {
            (_flightsUiState.value as ObjResult.Success<FlightsUiState>).data.let { flightsUiState ->

                val updatedFlightUiState = FlightsUiState(
                    scToggleInfo = flightsUiState.scToggleInfo,
                    journeyHeaderInformation = flightsUiState.journeyHeaderInformation,
                    journeyFooterInformation = flightsUiState.journeyFooterInformation,
                    flightList.fromFlightList(
                        currentBookingTypeSearch,
                        isSaversClubFlightSelected() || isCurrentUserFromSaversClub()
                    ),
                    unaccompaniedMinorMessage = flightsUiState.unaccompaniedMinorMessage,
                    isSaversClubSelectionProcess = flightsUiState.isSaversClubSelectionProcess,
                    bookingTypeSearch = currentBookingTypeSearch,
                    promoValidationMessageInfo = null,
                    journeyBundleFeaturesMapDataBundlesInfo = flightsUiState.journeyBundleFeaturesMapDataBundlesInfo,
                    disabledBundleSelectionMessage = flightsUiState.disabledBundleSelectionMessage,
                    baseFareRestrictionDisclaimerInfo = flightsUiState.baseFareRestrictionDisclaimerInfo,
                    bundleUpsellConfig = flightsUiState.bundleUpsellConfig ,
                    travelOptionUpgrade = flightsUiState.travelOptionUpgrade,
                    travelOptionDowngrade = flightsUiState.travelOptionDowngrade,
                    travelOptionUpgradeV2 = flightsUiState.travelOptionUpgradeV2,
                    travelOptionDowngradeV2 = flightsUiState.travelOptionDowngradeV2,
                    hideBaseFareRestriction = flightsUiState.hideBaseFareRestriction,
                    insufficientPoints = flightsUiState.insufficientPoints,
                    bogoOfferInfo = flightsUiState.bogoOfferInfo
                )

                _flightsUiState.value = ObjResult.Success(updatedFlightUiState)
            }
        } else {
            logger.w(TAG, "currentFlightUIState.value is null or FlightUiState did not succeed. Returning empty list")
        }
    }

//    Apply sorting and filtering to a list of Flights.
    private fun filterCurrentJourneySelectionFlights(
        bookingTypeSearch: FlightDataManager.BookingTypeSearch,
        flightsToList: List<Flight>,
        flightFilterTypeDataList: List<FilterTypeData>,
        flightFilterSortByDataList: List<FlightsFilterSortByData>
    ): List<Flight> {
        // DO NOT destructively reassign the function param!
        var filteredFlightList = flightsToList

        //      FILTER SORT
        // Apply sort criteria
        for (data in flightFilterSortByDataList) {
            // Only apply sort that is selected
            if (data.isSelected) {
                // Each selected sort option is applied in list order with the stable sortedBy, so
                // when several are selected the last one decides the order and earlier ones only
                // break ties. Flights without filtering data have null keys, which sortedBy places
                // first.
                when (data.flightSortByType) {
                    FlightFilterSortByType.NUMBER_OF_STOPS -> {
                        filteredFlightList =
                            filteredFlightList.sortedBy { it.filtering?.numberOfStops }
                    }
                    FlightFilterSortByType.PRICE -> {
                        filteredFlightList =
                            filteredFlightList.sortedBy { it.filtering?.fareInCents }
                    }
                    FlightFilterSortByType.DEPARTURE_TIME -> {
                        filteredFlightList =
                            filteredFlightList.sortedBy { it.filtering?.departureTime }
                    }
                    FlightFilterSortByType.ARRIVAL_TIME -> {
                        filteredFlightList =
                            filteredFlightList.sortedBy { it.filtering?.arrivalTime }
                    }
                    FlightFilterSortByType.DURATION -> {
                        filteredFlightList =
                            filteredFlightList.sortedBy { it.filtering?.durationInMinutes }
                    }
                    FlightFilterSortByType.POINTS -> {
                        filteredFlightList =
                            filteredFlightList.sortedBy { it.filtering?.points }
                    }
                    // POINTS_DOLLAR sorts by the same points key as POINTS.
                    FlightFilterSortByType.POINTS_DOLLAR -> {
                        filteredFlightList =
                            filteredFlightList.sortedBy { it.filtering?.points }
                    }
                }
            }
        }

        //          FILTER BY OPTIONS
        for (data in flightFilterTypeDataList) {
            // Only apply filter that is selected
            if (data.isSelected) {
                // Filters combine with AND: each selected filter narrows the list left by the ones
                // before it. Example: NONSTOP and WIFI together keep only nonstop flights that
                // have wifi.
                when (data.flightFilterType) {
                    FlightFilterType.NONSTOP -> {
                        filteredFlightList =
                            filteredFlightList.filter { // Let the Compiler do the datatype inference heavy lifting
                                (it.filtering?.numberOfStops == 0)
                            }
                    }
                    FlightFilterType.SAVERS_CLUB -> {
                        filteredFlightList =
                            filteredFlightList.filter { // Let the Compiler do the datatype inference heavy lifting
                                (it.saversClub?.isVisible == true)
                            }
                    }
                    FlightFilterType.WIFI -> {
                        filteredFlightList =
                            filteredFlightList.filter { // Let the Compiler do the datatype inference heavy lifting
                                it.isWifiAvailable
                            }
                    }
                }
            }
        }

        //          Set filter counts
        for (data in flightFilterTypeDataList) {
            // Counts are taken from the already filtered list for every filter type, selected or
            // not, and written into the FilterTypeData objects passed in, which changes the
            // caller's entries. Example: after NONSTOP is applied, its count equals the list size,
            // and the WIFI count is the number of nonstop flights with wifi.
            when (data.flightFilterType) {
                FlightFilterType.NONSTOP -> {
                    data.flightsFilterCount =
                        filteredFlightList.filter { // Let the Compiler do the datatype inference heavy lifting
                            (it.filtering?.numberOfStops == 0)
                        }.size
                }
                FlightFilterType.SAVERS_CLUB -> {
                    data.flightsFilterCount =
                        filteredFlightList.filter { // Let the Compiler do the datatype inference heavy lifting
                            (it.saversClub?.isVisible == true)
                        }.size
                }
                FlightFilterType.WIFI -> {
                    data.flightsFilterCount =
                        filteredFlightList.filter { // Let the Compiler do the datatype inference heavy lifting
                            (it.isWifiAvailable)
                        }.size
                }
            }
        }

        //      Set available flights count
        _availableFlightsFilterUiState.value =
            FlightFiltersUiState(
                bookingTypeSearch,
                flightFilterTypeDataList,
                flightFilterSortByDataList,
                filteredFlightList.size
            )
        // The filter state above is published on every call as a side effect, including the
        // fallback call in journeyInfoToFlightsUiState.
        return filteredFlightList
    }


    /**
     * Records that the savers club toast has been shown.
     */
    fun updateSaversClubToastMessageSelection() {
        dataManager.setMembershipToastShown(true)
    }

    /**
     * Works out the points shortfall for the trip with no preselected points, requests a purchase
     * URL and passes each non-loading result to handlePurchasePointsResult. Example: 12,000
     * required and 9,500 available ask for 2,500. The returned Job ends only when the URL flow
     * completes, because collect suspends until then.
     */
    fun purchaseMorePointsSelected(flight: Flight): Job = viewModelScope.launch {
        val requiredPoints = flightDataManager.getTotalPointsRequired(0)
        val availablePoints = flightDataManager.availablePointsForJourneys()
        val missingPointsForJourneyPair =
            requiredPoints - availablePoints // calculate user's needed points.

        val purchasePointsUrlRequest =
            pointsDataManager.createPurchasePointsUrlRequest(
                flightDataManager.selectedFlights,
                flight,
                missingPointsForJourneyPair,
                dataManager.isRoundTrip()
            )

        // Switched to EXTERNAL before the request, so later balance reads use
        // pointsDataManager.currentPointsAvailable, which this setter leaves unchanged.
        pointsSource = PointsSource.EXTERNAL
        pointsDataManager.fetchPurchasePointsUrl(purchasePointsUrlRequest).onEach { objectResult ->
            when (objectResult) {

                is ObjResult.Loading -> {
                    // do nothing
                }

                is ObjResult.Success -> {
                    // The screen observing purchasePointsLiveData closes its progress dialog and
                    // opens the page.
                    handlePurchasePointsResult(objectResult)

                }
                is ObjResult.ConnectionError, is ObjResult.Error -> {
                    logger.e(
                        TAG,
                        null,
                        "Error encountered while fetching FlightUrl in FlightSelectionVM"
                    )
                    handlePurchasePointsResult(objectResult)
                }
            } // end when

        }.collect()

    }

    /**
     * Opens the external points web view in purchase mode with the returned URL. The Activity is
     * started from the Application context, which on Android requires FLAG_ACTIVITY_NEW_TASK.
     */
    fun purchaseMorePointsSelected(result: ObjResult.Success<PurchasePointsUrl>) {
        val mode = ExternalPointsMode.PurchasePoints
        val intent = Intent(getApplication(), ExternalPointsWebViewActivity::class.java)
        val modeBundle = Bundle()
        modeBundle.putSerializable(EXTRA_MODE, mode)

        intent.putExtras(modeBundle)
        intent.putExtra(EXTRA_URL, result.data.url.toString())
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        getApplication<Application>().startActivity(intent)
    }

    /**
     * Failure variants for payment steps, each carrying its optional cause through the overridden
     * errorThrowable. Because the class is sealed, a when over it can be exhaustive.
     */
    sealed class PaymentError(open val errorThrowable: Throwable?) {
        data class StripeSetupIntentError(override val errorThrowable: Throwable? = null) :
            PaymentError(errorThrowable)

        data class StripePaymentSheetConfirmationError(override val errorThrowable: Throwable? = null) :
            PaymentError(errorThrowable)

        data class StripeGooglePaySheetConfirmationError(override val errorThrowable: Throwable? = null) :
            PaymentError(errorThrowable)

        data class BuildPaymentRequestError(override val errorThrowable: Throwable? = null) :
            PaymentError(errorThrowable)

        data class MakePaymentCallError(override val errorThrowable: Throwable? = null) :
            PaymentError(errorThrowable)

        data class AddressCheckoutError(override val errorThrowable: Throwable? = null) :
            PaymentError(errorThrowable)

        data class ProceedToPaymentError(override val errorThrowable: Throwable? = null) : PaymentError(errorThrowable)

        data class ContactInfoCheckoutError(override val errorThrowable: Throwable? = null) :
            PaymentError(errorThrowable)

        data class InitiatePurchasePointsError(override val errorThrowable: Throwable? = null) :
            PaymentError(errorThrowable)

        data class ReadPaymentErrorResponseError(override val errorThrowable: Throwable? = null) :
            PaymentError(errorThrowable)

        data class FetchPaymentError(override val errorThrowable: Throwable? = null) :
            PaymentError(errorThrowable)
    }

    /**
     * Success variants whose payload is Any?, so its type is set only by whoever builds the
     * variant.
     */
    sealed class PaymentSuccess(open val success: Any?) {
        data class StripePaymentSheetConfirmationSuccess(override val success: Any?) :
            PaymentSuccess(success)

        data class SetupIntentSuccess(override val success: Any?) : PaymentSuccess(success)

        data class PurchasePointsSuccess(override val success: Any?) : PaymentSuccess(success)

        data class PaymentMethodCardLastFourSuccess(override val success: Any?) :
            PaymentSuccess(success)

        data class PaymentMethodGooglePaySuccess(override val success: Any?) : PaymentSuccess(success)

        data class PaymentMethodUnknownSuccess(override val success: Any?) : PaymentSuccess(success)
    }

    /**
     * Compares the total points needed, including preSelectedPoints, with the balance from the
     * current pointsSource. Equal amounts count as enough.
     */
    fun hasEnoughPointsForFlightsSelected(preSelectedPoints: Int): Boolean {
        return flightDataManager.getTotalPointsRequired(preSelectedPoints) <= getUserAvailablePointsForJourneys()
    }

    /**
     * Builds the new filter state before the criteria change and then writes the new booking type
     * into the criteria; a null criteria stays null. It reloads flights mapped with isFiltering
     * true and sends a flight-search analytics event.
     */
    fun switchBookingTypeSearch(updatedBookingTypeSearch: BookingTypeSearch) {
        val filtersUiState = getNewFilterUiState(updatedBookingTypeSearch)
        flightDataManager.apply {
            val flightAvailabilityDataCriteria = searchFlightAvailabilityDataCriteria
            searchFlightAvailabilityDataCriteria = flightAvailabilityDataCriteria?.copy(
                bookingTypesSearch = updatedBookingTypeSearch
            )
        }
        flightDataManager.retrieveFlights()
            .onEach {
                handleJourneyInfoResult(
                    result = it,
                    filtersUiState = filtersUiState,
                    isFiltering = true,
                )
            }
            .launchIn(viewModelScope)

        sendFlightSearchAnalyticsEvent(updatedBookingTypeSearch)
    }

    /**
     * Copies the shared flight-search analytics info with only fare_option changed.
     */
    private fun sendFlightSearchAnalyticsEvent(updatedBookingTypeSearch: BookingTypeSearch) {
        val flightSearchInfo = AnalyticsUtils.getInstance().flightSearchInfo
            .copy(fare_option = updatedBookingTypeSearch.toFareOption())

        AnalyticsManager.getInstance()
            .sendEvent(EventType.FLIGHT_SEARCH, flightSearchInfo)
    }

    /**
     * Keeps the user's filter selections and carries the selected sort over to the new booking
     * type. first { it.isSelected } throws NoSuchElementException when no sort option is selected,
     * so at least one must be.
     */
    private fun getNewFilterUiState(updatedBookingTypeSearch: BookingTypeSearch): FlightFiltersUiState {
        val filtersUiState = _availableFlightsFilterUiState.value ?: FlightFiltersUiState(
            updatedBookingTypeSearch,
        )
        val selectedSortByOption =
            filtersUiState.filterSortByData.first { it.isSelected }.flightSortByType

        val updatedSortByData: List<FlightsFilterSortByData> = getUpdatedSortByData(
            updatedBookingTypeSearch,
            selectedSortByOption
        )

        return FlightFiltersUiState(
            updatedBookingTypeSearch,
            filtersUiState.filterTypeData,
            updatedSortByData,
        )
    }

    /**
     * Replaces sorts that do not fit the target mode: POINTS becomes PRICE for MonetaryOnly, and
     * PRICE becomes POINTS for either points mode. Other sorts such as DEPARTURE_TIME carry over
     * unchanged. Example: sorted by PRICE and switching to Points gives the Points sort list with
     * POINTS selected.
     */
    private fun getUpdatedSortByData(
        updatedBookingTypeSearch: BookingTypeSearch,
        currentSortByTypeSelection: FlightFilterSortByType
    ): List<FlightsFilterSortByData> {
        var updatedSortByTypeSelection = currentSortByTypeSelection

        when (updatedBookingTypeSearch) {
            MonetaryOnly -> if (updatedSortByTypeSelection == POINTS) {
                //user choose from points search to monetary search, we need to change the sort by selection accordingly...
                updatedSortByTypeSelection = PRICE
            }

            PointsAndMonetary,
            Points -> if (updatedSortByTypeSelection == PRICE) {
                //user choose from monetary search to points search, we need to change the sort by selection accordingly...
                updatedSortByTypeSelection = POINTS
            }

            else -> {
                // do nothing
            }
        }

        return FlightsFilterSortByData.getSortByBasedOnBookingSearchAndSelection(
            updatedBookingTypeSearch,
            updatedSortByTypeSelection
        )
    }

    /**
     * Adds a per-passenger fare string to a bundle price, formats the sum to two decimals, passes
     * it through roundUpValue and prefixes a dollar sign. A null or unparsable fare counts as 0,
     * so the result is then just the bundle price. Example: "49.99" and 10.5 format 60.49 before
     * rounding.
     */
    private fun addFarePriceWithBundlePrice(farePrice: String?, bundlePrice: Float): String {
        val fare = farePrice?.toFloatOrNull() ?: 0f
        val totalFareAmount = "%.2f".format(fare + bundlePrice).roundUpValue()
        return "\$$totalFareAmount"
    }

    /**
     * Returns two display strings for a bundle tile, chosen by booking type. Cash searches get the
     * fare plus bundle price and, with savers club on, the original fare plus bundle. Points
     * searches get a points total and a "+ $" cash part. Missing bundle prices or points parse as
     * 0.
     */
    fun getFinalBundlePrice(
        flight: FlightCardNew,
        isSaverClubToggleOn: Boolean,
        bundlesInfo: FlightResponseBundleInfo,
        currentFareTypeSelected: BookingTypeSearch = MonetaryOnly
    ): Pair<String, String> {
        // Without grid fares there is nothing to price, so both strings are empty.
        if (flight.flightTypeMembershipListForGrid.isEmpty()) {
            return Pair("", "")
        }
        val saversBundlePricePerPassenger =
            bundlesInfo.saverActualPricePerPax?.toFloatOrNull() ?: 0f
        val standardBundlePricePerPassenger =
            bundlesInfo.standardActualPricePerPax?.toFloatOrNull() ?: 0f
        val saversBundlePointsPerPassenger =
            bundlesInfo.saversTotalLoyaltyPointsPerPax?.toDoubleOrNull() ?: 0.0
        val standardBundlePointsPerPassenger =
            bundlesInfo.standardTotalLoyaltyPointsPerPax?.toDoubleOrNull() ?: 0.0
        val miniCartFlightsInfo = flight.flightTypeMembershipListForGrid[0]
        // With the savers club toggle on, the second grid entry holds the fare to show
        val savers =
            if (isSaverClubToggleOn && flight.flightTypeMembershipListForGrid.size > 1)
                flight.flightTypeMembershipListForGrid.get(1) else miniCartFlightsInfo

        val saversFarePrice = savers?.fareValue
        val farePoints = savers?.farePoints ?: 0

        // regularPoints pairs the fare points with the savers bundle points, and savingsPoints
        // pairs them with the standard bundle points. Example: 5,000 fare points and a savers
        // bundle of 1,200.0 give 6,200 before formatting.
        val regularPoints = MiniCartFlightsInfo.formatPoints(
            (saversBundlePointsPerPassenger + farePoints).toInt()
        )

        val savingsPoints = MiniCartFlightsInfo.formatPoints(
            (farePoints + standardBundlePointsPerPassenger).toInt()
        )

        return when (currentFareTypeSelected) {
            PointsAndMonetary -> {
                val saversFare = saversFarePrice?.substringAfter("\$")
                if (isSaverClubToggleOn)
                    Pair(
                        regularPoints,
                        "+ ${addFarePriceWithBundlePrice(saversFare, saversBundlePricePerPassenger)}"
                    )
                else
                    Pair(
                        savingsPoints,
                        "+ ${addFarePriceWithBundlePrice(saversFare, standardBundlePricePerPassenger)}"
                    )
            }

            // In a points-only search the cash part shows only the bundle price, and it is empty
            // when that price is 0.
            Points -> {
                return if (isSaverClubToggleOn)
                    Pair(
                        regularPoints,
                        "+ $${saversBundlePricePerPassenger.roundUpValue()}".takeIf { saversBundlePricePerPassenger != 0f }
                            ?: ""
                    )
                else
                    Pair(
                        savingsPoints,
                        "+ $${standardBundlePricePerPassenger.roundUpValue()}".takeIf { standardBundlePricePerPassenger != 0f }
                            ?: ""
                    )
            }

            else -> {
                // The original fare falls back from originalFareMonetaryOnly to repriceFareValue.
                // With savers club off, the second string is empty.
                val saversFare = saversFarePrice?.substringAfter("$")
                val saversOriginalFarePrice =
                    savers?.originalFareMonetaryOnly ?: savers?.repriceFareValue
                return if (isSaverClubToggleOn) {
                    Pair(
                        addFarePriceWithBundlePrice(saversFare, saversBundlePricePerPassenger),
                        addFarePriceWithBundlePrice(
                            saversOriginalFarePrice?.substringAfter("$"),
                            saversBundlePricePerPassenger
                        )
                    )
                } else Pair(
                    addFarePriceWithBundlePrice(saversFare, standardBundlePricePerPassenger),
                    ""
                )
            }
        }
    }

    /**
     * Mini cart total for the whole party: the per-passenger fare with grid bundles and without
     * taxes, times the billable passengers, plus the savers club fee when
     * checkAndAddSaversClubAmount allows it. Example: 45.50 per passenger for 2 passengers gives
     * 91.00 before any fee.
     */
    fun getMiniCartBottomPrice(flight: FlightCardNew): String? {
        val billablePaxCount = dataManager.getBillablePaxCount()
        val addSaverClubAmountToFareValue = checkAndAddSaversClubAmount(
            price = (flight.flight.getTotalFlightsFareGridBundlesWithoutTaxes(
                getSelectedFlightType()
            ) * billablePaxCount)
        )

        return getTotalFlightsFareGrid(
            billablePaxCount = dataManager.getBillablePaxCount(),
            loyalty = MiniCartFlightsInfo.getSelectedFlightLoyalty(getSelectedFlightType()),
            flight = flight.flight,
            balanceDueGrid = addSaverClubAmountToFareValue
        )
    }

    /**
     * Points-based loyalty shows fare points times passengers, followed by the cash amount when
     * that is not zero. Any other loyalty shows only the cash amount in currency format.
     */
    private fun getTotalFlightsFareGrid(
        billablePaxCount: Int,
        loyalty: Loyalty,
        flight: Flight,
        balanceDueGrid: Float
    ): String? {
        val selectedFlightType = getSelectedFlightType()
        return when (loyalty) {
            Loyalty.PointsOnly, Loyalty.PointsAndMonetary ->
                getPointsBalance(
                    balance = MiniCartFlightsInfo.formatPoints(
                        points = flight.getFarePoints(
                            selectedFlightType
                        ) * billablePaxCount
                    ),
                    balanceDueGrid = balanceDueGrid
                )
            else -> SpiritLocaleHelper.formatWithCurrency(
                value = balanceDueGrid
            )
        }
    }

    /**
     * A zero cash amount shows the points alone; otherwise the text is points, a plus sign and the
     * currency amount.
     */
    private fun getPointsBalance(balance: String, balanceDueGrid: Float): String {
        if (balanceDueGrid == 0f) {
            return balance
        }
        return "${balance} + ${SpiritLocaleHelper.formatWithCurrency(value = balanceDueGrid)}"
    }


    /**
     * The savers club fee from the feature flags is added only on the outbound journey, when the
     * user has opted in and the toggle is on. An unset toggle counts as off.
     */
    private fun checkAndAddSaversClubAmount(price: Float): Float {
        val isSaverClubOn = isSaversClubOnLiveData.value ?: false
        return if (!isReturnTrip() && hasUserOptedInForSaversClub() && isSaverClubOn) price + featureFlags.saverClubPrice.toFloat() else price
    }

    /**
     * Last selected flight, or null when there is none.
     */
    fun getSelectedFlight(): Flight? {
        return flightDataManager.selectedFlights.lastOrNull()?.first
    }

    fun getSelectedFlights(): List<Pair<Flight, SelectedFlightType>> {

        return flightDataManager.selectedFlights
    }

    /**
     * Maps booking type and toggle to a fare type. PointsAndMonetary gives points-with-cash,
     * Points gives points, and anything else gives cash, each in its savers club or standard form.
     * Example: Points with the toggle on gives SAVERS_CLUB_POINTS. An unset toggle counts as off.
     */
    fun getSelectedFlightType(): SelectedFlightType {
        val isSaversClubOn = isSaversClubOnLiveData.value ?: false
        return when (currentBookingTypeSearch) {
            PointsAndMonetary -> if (isSaversClubOn) SelectedFlightType.SAVERS_CLUB_POINTS_WITH_CASH else SelectedFlightType.STANDARD_POINTS_WITH_CASH
            Points -> if (isSaversClubOn) SelectedFlightType.SAVERS_CLUB_POINTS else SelectedFlightType.STANDARD_POINTS
            else -> if (isSaversClubOn) SelectedFlightType.SAVERS_CLUB_CASH else SelectedFlightType.STANDARD_CASH
        }
    }


    fun isReturnTrip(): Boolean {
        return selectedJourneyIndex > 0
    }

    /**
     * Starts clearing the stored bundle in the background, then synchronously rebuilds the filters
     * for the new booking type, updates the criteria, clears the manager's selection and signals
     * the reset. Because the delete is launched, it may finish after the reset signal.
     */
    fun resetFlightSearch(updatedBookingTypeSearch: BookingTypeSearch) {
        viewModelScope.launch {
            clearPreviouslySelectedBundleFromDB()
        }
        logger.d("FlightsViewModel", "resetFlightSearch() called with updatedBookingTypeSearch: $updatedBookingTypeSearch")
        _availableFlightsFilterUiState.value =
            getNewFilterUiState(updatedBookingTypeSearch)
        flightDataManager.apply {
            val flightAvailabilityDataCriteria = searchFlightAvailabilityDataCriteria
            searchFlightAvailabilityDataCriteria =
                flightAvailabilityDataCriteria?.copy(bookingTypesSearch = updatedBookingTypeSearch)
        }
        flightDataManager.clearFlightSelectionData()
        _resetFlightMutableLiveData.value = true
    }

    /**
     * Formats the required points, including preSelectedPoints, with thousand separators.
     */
    fun getTotalPointsRequiredForBooking(preSelectedPoints: Int): String {
        return flightDataManager.getTotalPointsRequired(
            preSelectedPoints
        ).formatWithThousandComma()
    }

    fun trackScreenCall() {
        flightAvailabilityAnalytics.triggerChooseYourFlightScreenEvent(selectedJourneyIndex)
    }

    fun trackAnalyticsCallToAction(title: String) {
        flightAvailabilityAnalytics.triggerButtonAction(title)
    }

    /**
     * Reads the balance from the source that pointsSource names: the cached account for LOGIN (0
     * without an account), the flight data for FLIGHT_DATA, and the value stored in
     * pointsDataManager for EXTERNAL.
     */
    fun getUserAvailablePointsForJourneys(): Int {
        return when (pointsSource) {
            PointsSource.LOGIN -> authenticationManager.cachedUserAccount?.memberViewBreakDown?.myPoints?.formatNumber()
                ?: 0

            PointsSource.FLIGHT_DATA -> flightDataManager.availablePointsForJourneys()

            PointsSource.EXTERNAL -> pointsDataManager.currentPointsAvailable
        }
    }

    /**
     * True only for a logged-in user searching in Points or PointsAndMonetary.
     */
    fun isPointsFlightSearch(): Boolean {
        return isCurrentUserLoggedIn() && (currentBookingTypeSearch == Points
                || currentBookingTypeSearch == PointsAndMonetary)
    }

    fun isFlightValidToSelect(flight: Flight): Boolean {
        return flightDataManager.isFlightValidToSelect(flight, selectedJourneyIndex)
    }

    /**
     * Clears the points UI state first, so a toast from an earlier resume is not shown again. For
     * logged-in users only, it then records the balance before the refresh and passes each update,
     * together with that earlier balance, to handlePointsBalanceUpdate. The returned Job ends when
     * the update flow completes.
     */
    fun onViewResumed(): Job {
        return viewModelScope.launch {
            _pointsUpdatedLiveData.value = PointsUiState()
            if (!isCurrentUserLoggedIn()) return@launch

            val previousPointsBalance = getUserAvailablePointsForJourneys()
            logger.d(
                TAG,
                "previousPointsBalance: $previousPointsBalance from source ${pointsSource}"
            )

            pointsDataManager.updatePointsBalance()
                .onEach {
                    handlePointsBalanceUpdate(it, previousPointsBalance)
                }
                .collect()
        }
    }

    /**
     * Uses the given message, or the one stored during filtering. ERROR and WARNING types each go
     * to their own analytics event, using the generic message when the text is null. Other types,
     * or no message at all, send nothing.
     */
    fun trackPromoCodeWarningErrorMessageViewedEvent(mPromoValidationMessage: PromoValidationMessageInfo? = null) {
        val promoValidationMessageInfo = mPromoValidationMessage ?: promoValidationMessageInfo
        if (promoValidationMessageInfo != null) {
            val genericErrorMessage =
                spiritApp.getString(R.string.generic_error_message_analytics)
            when (promoValidationMessageInfo.type) {
                PromoCodeMessageType.ERROR -> {
                    trackPromoCodeErrorMessageViewedEvent(
                        promoValidationMessageInfo.message
                            ?: genericErrorMessage
                    )
                }

                PromoCodeMessageType.WARNING -> {
                    trackPromoCodeWarningMessageViewedEvent(
                        promoValidationMessageInfo.message
                            ?: genericErrorMessage
                    )
                }

                else -> {}
            }
        }
    }

    private fun trackPromoCodeErrorMessageViewedEvent(message: String) {
        flightAvailabilityAnalytics.trackErrorNotificationViewedEvent(message)
    }

    private fun trackPromoCodeWarningMessageViewedEvent(message: String) {
        flightAvailabilityAnalytics.trackPromoCodeWarningErrorMessageViewedEvent(message)
    }

    /**
     * Shows the bundle in the mini cart with its per-passenger price: the savers price for a
     * savers club bundle, otherwise the standard price. An unparsable price becomes null before it
     * is formatted.
     */
    private fun addBundle(bundlesItem: FlightResponseBundleInfo?) {
        miniCartCollapsedViewState.value = MiniCartCollapsedViewState(
            bundlesItem?.bundleTitle,
            SpiritLocaleHelper.formatWithCurrency(
                (if (bundlesItem?.isSaverClub == true) bundlesItem.saverActualPricePerPax
                else bundlesItem?.standardActualPricePerPax)?.toDoubleOrNull()
            ),
            null,
            getApplication<Application>().getString(R.string.continue_btn_text),
            false,
            false
        )
    }

    private fun removeBundle() {
        resetMiniCartViewModelState()
    }

    /**
     * The bundle's isBundleAdded flag decides the direction. An added bundle saves its cart
     * benefits and fills the mini cart; otherwise the benefits are cleared and the cart is reset.
     */
    fun addOrRemoveBundle(bundleItem: FlightResponseBundleInfo) {
        if (bundleItem.isBundleAdded) {
            spiritApp.spiritPrefHelper.setBundleBenefits(bundleItem.cartBundleBenefits?.benefits)
            addBundle(bundleItem)
        } else {
            spiritApp.spiritPrefHelper.setBundleBenefits(null)
            removeBundle()
        }
    }

    /**
     * Empty-selection mini cart: no title or price, the no-selection text, the continue label, and
     * the two flags set the opposite way to addBundle.
     */
    private fun resetMiniCartViewModelState() {
        _miniCartCollapsedViewState.value = MiniCartCollapsedViewState(
            null,
            null,
            getApplication<Application>().resources.getString(R.string.no_selection_has_been_made),
            getApplication<Application>().resources.getString(R.string.continue_btn_text),
            false,
            true
        )
    }

    /**
     * Changes only the balance text, and does nothing while the state has no value.
     */
    fun updateMiniCartBalance(balance: String?) {
        _miniCartCollapsedViewState.value = _miniCartCollapsedViewState.value?.copy(
            balanceAmountText = balance
        )
    }

    fun shouldContinueToWhoFlying(): Boolean {
        return dataManager.isPrimaryPaxInfoSetup()
    }

    fun getPrimaryPaxIdentifier(): String {
        return dataManager.getPrimaryPaxIdentifier()
    }

    /**
     * Turning the toggle off also clears an opt-in. The cart reset and the removal of the last
     * flight happen before the toggle changes, so no flight priced under the old toggle stays
     * selected.
     */
    fun updateSaversClubToggleUIAndResetLastFlight(isSaversClubOn: Boolean) {
        if (hasUserOptedInForSaversClub() && !isSaversClubOn) {
            clearOptedMembership()
        }
        resetMiniCartViewModelState()
        flightDataManager.removeFlightFromCurrentSelection()
        updateSaversClubToggle(isSaversClubOn)
    }

    fun updateSaversClubToggle(isSaversClub: Boolean) {
        _isSaversClubOnLiveData.value = isSaversClub
    }

    /**
     * A null argument falls back to the user's own savers club membership.
     */
    fun setSaversClubToggleDefaultValue(isSaversClub: Boolean?) {
        _isSaversClubOnLiveData.value = isSaversClub ?: isCurrentUserFromSaversClub()
    }

    fun clearMiniCart() {
        resetMiniCartViewModelState()
        flightDataManager.removeFlightFromCurrentSelection()
    }

    fun updateHasUserOptedForSaversClub(hasOpted: Boolean) {
        _hasUserOptedForSaversClub.postValue(hasOpted)
    }

    fun performAnalyticsCall(callToActionKey: String) {
        flightAvailabilityAnalytics.performAnalyticsCall(
            callToActionKey
        )
    }

    /**
     * Reads the toggle before changing it, so resetFlightsList runs only when the toggle was off
     * before authentication. Members then have any opt-in cleared, and non-members are opted in to
     * member fares.
     */
    fun updateSaversClubOnAuthentication(
        resetFlightsList: () -> Unit = {},
        isSaverClub: Boolean
    ) {
        val isSaversClubOn = isSaversClubOnLiveData.value ?: false
        updateSaversClubToggle(isSaverClub)
        if (!isSaversClubOn) {
            resetFlightsList.invoke()
        }
        if (isCurrentUserFromSaversClub()) {
            clearOptedMembership()
        } else {
            applyUserMemberFaresOnCurrentUser()
        }
    }

    /**
     * Builds titles with prices for the bundle at bundlePosition and the one after it, so
     * bundlePosition + 1 must be a valid index. Cash searches append only the first string of each
     * pair. Points searches append both strings, so a pair (a, b) gives the title, a space, a,
     * then b.
     */
    private fun getPricesForBaseFareRestrictionBundles(
        flightCardNew: FlightCardNew,
        bundleList: List<FlightResponseBundleInfo>,
        bundlePosition: Int
    ): Pair<String, String> {
        val bundleOnePriceRawText = getFinalBundlePrice(
            flightCardNew,
            isSaversClubOnLiveData.value ?: false,
            bundleList[bundlePosition],
            currentBookingTypeSearch
        )
        val bundleTwoPriceRawText = getFinalBundlePrice(
            flightCardNew,
            isSaversClubOnLiveData.value ?: false,
            bundleList[bundlePosition + 1],
            currentBookingTypeSearch
        )

        var bundleOneFormattedText = bundleList[bundlePosition].bundleTitle.orEmpty()
        var bundleTwoFormattedText = bundleList[bundlePosition + 1].bundleTitle.orEmpty()

        when (currentBookingTypeSearch) {
            MonetaryOnly -> {
                bundleOneFormattedText += " ${bundleOnePriceRawText.first ?: ""}"
                bundleTwoFormattedText += " ${bundleTwoPriceRawText.first ?: ""}"
            }

            Points, PointsAndMonetary -> {
                bundleOneFormattedText += " ${bundleOnePriceRawText.first ?: ""}" +
                        (bundleOnePriceRawText.second ?: "")

                bundleTwoFormattedText += " ${bundleTwoPriceRawText.first ?: ""}" +
                        (bundleTwoPriceRawText.second ?: "")
            }

            else -> {}
        }

        return Pair(bundleOneFormattedText, bundleTwoFormattedText)
    }

    /**
     * With no Success state, every field of the result is null. Prices are added only when there
     * are at least two bundles.
     */
    fun createBaseFareRestrictionData(
        flightCardNew: FlightCardNew,
        bundleList: List<FlightResponseBundleInfo>,
        bundlePosition: Int
    ): BaseFareRestrictionData {
        var baseFareRestrictionDisclaimerInfo: BaseFareRestrictionDisclaimerInfo? = null
        var journeyBundleFeaturesMapDataBundlesInfo: BundleFeaturesMapDataBundlesInfo? = null
        var bundlePricesForDynamicText: Pair<String, String>? = null

        val uiState = flightsUiState.value
        if (uiState?.succeeded == true) {
            baseFareRestrictionDisclaimerInfo = (uiState as ObjResult.Success).data.baseFareRestrictionDisclaimerInfo
            journeyBundleFeaturesMapDataBundlesInfo = uiState.data.journeyBundleFeaturesMapDataBundlesInfo
            if (bundleList.size > 1) {
                bundlePricesForDynamicText = getPricesForBaseFareRestrictionBundles(
                    flightCardNew,
                    bundleList,
                    bundlePosition
                )
            }
        }

        return BaseFareRestrictionData(
            baseFareRestrictionDisclaimerInfo, journeyBundleFeaturesMapDataBundlesInfo,
            bundlePricesForDynamicText
        )
    }

    /**
     * True only when add was pressed on the first bundle on the outbound journey, the flight has
     * grid bundles, there is more than one bundle and the disclaimer is not hidden.
     * hideBaseFareRestriction is read only when a disclaimer exists, so a missing disclaimer
     * leaves it false.
     */
    fun shouldShowBaseFareRestrictionDialog(
        bundleList: List<FlightResponseBundleInfo>,
        bundlePosition: Int,
        flightCardNew: FlightCardNew
    ): Boolean {
        val uiState = flightsUiState.value
        var hideBaseFareRestriction = false
        if (uiState?.succeeded == true) {
            val successState = uiState as ObjResult.Success
            successState.data.baseFareRestrictionDisclaimerInfo?.let {
                hideBaseFareRestriction = successState.data.hideBaseFareRestriction
            }
        }

        return bundleList[bundlePosition].isAddClicked && bundlePosition == 0 && !isReturnTrip() &&
                flightCardNew.isGridBundlesAvailable && bundleList.size > 1 && !hideBaseFareRestriction
    }

    /**
     * Offers the savers club sheet when add was pressed with the toggle on, the user is neither a
     * member nor opted in, and the stored selection does not already mark the primary passenger as
     * a member.
     */
    fun shouldLaunchSaversClubBottomSheet(
        addOrRemoveBundleData: AddOrRemoveBundleData
    ): Boolean {
        return (addOrRemoveBundleData.bundleList[addOrRemoveBundleData.bundlePosition]).isAddClicked &&
                _isSaversClubOnLiveData.value == true &&
                !isCurrentUserFromSaversClub() &&
                !hasUserOptedInForSaversClub() &&
                selectedBundleCodeOnBookingFlowLiveData.value?.isPrimaryPaxSaversClubMember != true
    }

    /**
     * Saves the flight's bundles together with the earlier trip's flight in a launched coroutine.
     */
    fun saveSeatUpsellBundles(flight: Flight, previousTripBundleDetail: Flight?) {
        viewModelScope.launch {
            bundleRepository.saveBundle(flight, previousTripBundleDetail)
        }
    }


    /**
     * Premium bundles are checked for premium availability and BFS bundles for BFS availability,
     * on this flight only. Any other bundle counts as unavailable.
     */
    private fun isNextBundleAvailable(
        flightResponseBundleInfo: FlightResponseBundleInfo,
        flight: Flight
    ): Boolean {
        return when {
            flightResponseBundleInfo.isPremium -> flight.isPremiumAvailable(flightResponseBundleInfo)
            flightResponseBundleInfo.isBFS -> flight.isBfsAvailable(flightResponseBundleInfo)
            else -> false
        }
    }

    /**
     * Checks if the next bundle is available for return trips.
     *
     * The bundle has to be available on both the flight selected on the outbound
     * and the given flight. Premium and BFS bundles are checked separately.
     */
    private fun isNextBundleAvailableForReturnTrip(
        bundle: FlightResponseBundleInfo,
        flight: Flight
    ) = if (bundle.isPremium) {
        // Premium is checked first, so a bundle flagged both premium and BFS is checked only as
        // premium.
        flightSelectedOnOutbound.isPremiumAvailable(bundle) && flight.isPremiumAvailable(bundle)
    } else {
        // A bundle that is neither premium nor BFS gives false.
        bundle.isBFS && flightSelectedOnOutbound.isBfsAvailable(bundle) && flight.isBfsAvailable(bundle)
    }


    /**
     * Finds the next available bundle in the list that can be offered to the user,
     * based on the bundle position, flight and bundle list of the given data.
     */
    fun getNextAvailableBundle(data: AddOrRemoveBundleData): IndexedValue<FlightResponseBundleInfo>? {
        // Uses the Flight inside the card together with the data's bundle list.
        return getNextAvailableBundle(data.bundlePosition, data.flightCardNew.flight, data.bundleList)
    }


    /**
     * Finds the next available bundle in the list that can be offered to the user.
     *
     * It first finds all bundles that come *after* the currently selected one, then iterates through them
     * to find the first one that is actually available for the given flight. Reaching a bundle that is
     * neither BFS nor premium ends the search with null.
     *
     */
    private fun getNextAvailableBundle(
        selectedBundlePosition: Int,
        flight: Flight,
        bundleList: List<FlightResponseBundleInfo>?
    ): IndexedValue<FlightResponseBundleInfo>? {
        // withIndex after filterIndexed numbers the later bundles from 0, so the match found here
        // carries a shifted index; the second search below recovers its index in the full list by
        // bundle code. Example: from position 1 in a list of five, the bundle at full index 3 is
        // found here as index 1.
        val nextAvailableBundleIndexedValue =
            bundleList
                ?.filterIndexed { index, _ ->
                    index > selectedBundlePosition
                }?.withIndex()
                ?.find { (_, bundleResponse) ->
                    if(bundleResponse.isBFS || bundleResponse.isPremium) {
                        // return trips also check the flight selected on the outbound
                       if (isReturnTrip()) {
                           isNextBundleAvailableForReturnTrip(bundleResponse, flight)
                       } else {
                           isNextBundleAvailable(bundleResponse, flight)
                       }
                    } else {
                        // return@getNextAvailableBundle leaves the whole function, not just the
                        // find lambda.
                        return@getNextAvailableBundle null
                    }
                }

        // Matching is by code, so when two bundles share a code the first one in the list is
        // returned.
        return bundleList?.withIndex()
            ?.find {
                it.value.bundleCode == nextAvailableBundleIndexedValue?.value?.bundleCode
            }
    }

    /**
     * Calculates the price difference between two bundles.
     */
    fun getDeltaPriceDiff(
        nextBundleData: FlightResponseBundleInfo?,
        currentBundleData: FlightResponseBundleInfo?
    ): Double {
        // A missing bundle on either side gives 0.0. The current bundle's savers club flag chooses
        // which price pair is compared. Example: next savers price "25.00" and current "10.00"
        // give 15.0. An unparsable price also gives 0.0.
        if (nextBundleData == null || currentBundleData == null) return 0.0

        val priceDiff = when {
            currentBundleData.isSaverClub -> calculatePriceDiff(
                nextBundleData.saverActualPricePerPax,
                currentBundleData.saverActualPricePerPax
            )

            !currentBundleData.isSaverClub -> calculatePriceDiff(
                nextBundleData.standardActualPricePerPax,
                currentBundleData.standardActualPricePerPax
            )
            else -> 0.0
        }

        return priceDiff ?: 0.0
    }

    /**
     * Null when either string is missing or is not a number.
     */
    private fun calculatePriceDiff(nextPrice: String?, currentPrice: String?): Double? {
        val next = nextPrice?.toDoubleOrNull()
        val current = currentPrice?.toDoubleOrNull()
        return if (next != null && current != null) next - current else null
    }

    /**
     * Launched write of the selection; collect drives the repository flow to completion in
     * viewModelScope.
     */
    private fun updateSelectedBundleInDB(
        bundleCode: String,
        saverClubMember: Boolean,
        outboundFlightPosition: Int,
        inboundFlightPosition: Int,
        isBaseRestrictionUpgradeShown: Boolean
    ) {
        viewModelScope.launch {
            bundleRepository.saveSelectedBundleCodeOnBookingFlow(
                bundleCode,
                saverClubMember,
                outboundFlightPosition,
                inboundFlightPosition,
                isBaseRestrictionUpgradeShown
            ).collect()
        }
    }


    /**
     * Observes the stored selection for as long as viewModelScope lives, and each call starts
     * another collector.
     */
    fun getSelectedBundleCodeOnBookingFlow(
        updateList: () -> Unit = {}
    ) {
        viewModelScope.launch {
            // The first non-null emission only starts the UI-state subscription. Later non-null
            // emissions write the bundle back with its stored
            // isBaseRestrictionUpgradeShown value; an unchanged row is not emitted again.
            var isFirstInvocation = true
            bundleRepository.getSelectedBundleCodeFlow().distinctUntilChanged()
                .collect { selectedBundle->
                    if (selectedBundle != null) {
                        if(isFirstInvocation) {
                            getLatestSelectedBundleCode(updateList = updateList)
                            isFirstInvocation = false
                        }else {
                            updateSelectedBundleInDB(
                                selectedBundle.bundleSelected,
                                selectedBundle.isPrimaryPaxSaversClubMember,
                                selectedBundle.outBoundFlightPosition,
                                selectedBundle.inBoundFlightPosition,
                                selectedBundle.isBaseRestrictionUpgradeShown
                            )
                        }
                    } else {
                        getLatestSelectedBundleCode(updateList = updateList)
                        // A cleared selection also resets the outbound upgrade flag.
                        isBaseRestrictionUpgradeShownOnOutbound = false
                    }
                }
        }
    }

    /**
     * Starts a separate collection of the stored selection and passes each value to
     * LatestSelectedBundleCodeCollector along with updateList.
     */
    fun getLatestSelectedBundleCode(updateList: () -> Unit) {
        //  UI Data Binding - Get Database state
        viewModelScope.launch {
            bundleRepository.getSelectedBundleCodeOnBookingFlow()
                .collect(LatestSelectedBundleCodeCollector(this@FlightsViewModel, updateList))
        }
    }

    /**
     * Suspends until the delete flow completes.
     */
    private suspend fun clearPreviouslySelectedBundleFromDB() {
        bundleRepository.deleteSelectedBundleCodeOnBookingFlow().collect()
    }

    /**
     * Builds the travel option alert for a return trip when the bundle at the given position
     * differs from the bundle already selected: the upgrade alert for a later bundle,
     * the downgrade alert for an earlier one.
     */
    fun getTravelOptionAlert(
        bundleList: List<FlightResponseBundleInfo>,
        bundlePosition: Int
    ): AlertData? {
        // Outbound journeys never get a travel option alert.
        if(!isReturnTrip()) {
            return null
        }
        
        // bundlePosition must be a valid index. Choosing the bundle that is already stored gives
        // no alert.
        val selectedBundleCode = selectedBundleCodeOnBookingFlowLiveData.value?.bundleSelected

        // Early validation
        if (bundleList.isEmpty() || bundleList[bundlePosition].bundleCode == selectedBundleCode) {
            return null
        }

        // -1 when the stored bundle is not in this list, so any chosen position then counts as an
        // upgrade.
        val existingBundlePosition =
            bundleList.indexOfFirst { it.bundleCode == selectedBundleCode }

        // The cast assumes a Success state and throws otherwise.
        val uiStateValue = flightsUiState.value as ObjResult.Success<FlightsUiState>

        val uiState = uiStateValue.data
        return when {
            // The upgrade text fills in only the new bundle's name and price. Either alert is null
            // when its template is missing from the configuration.
            bundlePosition > existingBundlePosition -> {
                uiState.travelOptionUpgradeV2?.let { offer ->
                    offer.updatePlaceHolder(
                        isDownGrade = false,
                        bundleCode = bundleList[bundlePosition].bundleCode,
                        title = bundleList[bundlePosition].bundleTitle.orEmpty(),
                        addedBundleCode = selectedBundleCode,
                        existingBundleTitle = ""
                    )
                }
            }
            bundlePosition < existingBundlePosition -> { // Downgrade case
                uiState.travelOptionDowngradeV2?.let { offer ->
                    offer.updatePlaceHolder(
                        isDownGrade = true,
                        bundleCode = bundleList[bundlePosition].bundleCode,
                        title = bundleList[bundlePosition].bundleTitle.orEmpty(),
                        addedBundleCode = selectedBundleCode,
                        existingBundleTitle = bundleList[existingBundlePosition].bundleTitle.orEmpty()
                    )
                }
            }
            else -> null // Same bundle case
        }
    }

    /**
     * Fills the alert template from the outbound flight's per-passenger fare and points and from
     * two bundles found on that flight: the new one (bundleCode) and the one already added
     * (addedBundleCode). The first value of each bundle's pair is used as price and the second as
     * points, and a bundle that is not found counts as 0.
     */
    private fun AlertData.updatePlaceHolder(isDownGrade: Boolean, bundleCode: String?, title: String, addedBundleCode: String?, existingBundleTitle: String): AlertData {
        val totalPriceForThisPaxForOutFlights = flightSelectedOnOutbound.getTotalFlightsFare(
            getSelectedFlightType()
        )

        val myTotalLoyaltyPointsPerPaxForOutBound = flightSelectedOnOutbound.getFarePoints(
            getSelectedFlightType()
        )

        val selectedBundle = flightSelectedOnOutbound.bundleData?.find { it.bundleCode == bundleCode }?.getPriceAndPointsPerPax()

        val existingBundleSelectedOnOutbound = flightSelectedOnOutbound.bundleData?.find { it.bundleCode == addedBundleCode }?.getPriceAndPointsPerPax()

        val existingBundleSelectedPoints = existingBundleSelectedOnOutbound?.second?.toFloat()?.toInt() ?: 0

        // Outbound fare points minus the existing bundle's points. Adding a bundle's points to
        // this gives that bundle's points against the fare; example: 8,000 fare, 2,000 existing
        // and 1,000 new give 7,000 for the downgrade.
        val pointsDifferenceBetweenSelectBundleAndExistingBundle = myTotalLoyaltyPointsPerPaxForOutBound - existingBundleSelectedPoints

        val selectedPriceEndPaxBundle = selectedBundle?.first?.toFloat() ?: 0F

        // Example: an outbound fare of 80 and a new bundle of 15 give a downgrade price of 95 in
        // cash searches.
        val priceForDowngrade = if (currentBookingTypeSearch == FlightDataManager.BookingTypeSearch.Points) {
            0F // no cash price for points bookings
        } else {
            selectedPriceEndPaxBundle + totalPriceForThisPaxForOutFlights
        }

        val pointsForDowngrade = pointsDifferenceBetweenSelectBundleAndExistingBundle + (selectedBundle?.second?.toFloat() ?: 0F)

        // An upgrade shows the per-passenger difference. Example: a new bundle at 45 against an
        // existing one at 30 gives 15; points are computed the same way. The value is null when
        // the new bundle was not found.
        val upgradePrice = selectedBundle?.first?.toFloat()?.minus((existingBundleSelectedOnOutbound?.first?.toFloat() ?: 0F))

        val upgradePoints = selectedBundle?.second?.toFloat()?.minus(existingBundleSelectedOnOutbound?.second?.toFloat() ?: 0F)

        val bundlePrice = getTextFromPriceAndPoints(if (isDownGrade) priceForDowngrade else upgradePrice, if (isDownGrade) pointsForDowngrade.toFloat() else upgradePoints)

        val finalText: String?
        if (isDownGrade) {
            // The existing bundle's price includes the outbound fare only when that bundle has a
            // price, so a zero-priced bundle stays 0. Example: existing 30 with a fare of 80 gives
            // 110.
            val existingBundlePrice = (existingBundleSelectedOnOutbound?.first?.toFloat()?.let { it + if (it == 0F) 0F else totalPriceForThisPaxForOutFlights }) ?: 0F

            val existingBundlePoints = pointsDifferenceBetweenSelectBundleAndExistingBundle + (existingBundleSelectedOnOutbound?.second?.toFloat() ?: 0F)

            val existingBundle = getTextFromPriceAndPoints(existingBundlePrice, existingBundlePoints.toFloat())

            // Replaces literal tokens in the template body. A template without body text yields
            // null text.
            finalText = body?.text?.replace("EXISTING_BUNDLE_NAME_PLACEHOLDER_TEXT", existingBundleTitle)?.replace("NEW_BUNDLE_NAME_PLACEHOLDER_TEXT", title)?.replace("EXISTING_BUNDLE_PRICE_PLACEHOLDER_TEXT", existingBundle)?.replace("NEW_BUNDLE_PRICE_PLACEHOLDER_TEXT", bundlePrice)
        } else {
            finalText = body?.text?.replace("NEW_BUNDLE_NAME_PLACEHOLDER_TEXT", title)?.replace("BUNDLE_PRICE_PLACEHOLDER_TEXT", bundlePrice)
        }

        // Returns a copy, so the template kept in the UI state keeps its tokens for the next call.
        return copy(body = Body(text = finalText))
    }

    /**
     * Both values positive gives points, a comma and "+$price". Positive points alone give just
     * the points. Otherwise the price alone is shown with a dollar prefix, including when both are
     * zero.
     */
    private fun getTextFromPriceAndPoints(price: Float?, points: Float?): String {
        val modifiedPrice = "$"+ price.roundUpValue()
        val modifiedPoints = points?.let { MiniCartFlightsInfo.formatPoints(it.toInt() ) }
        val priceAndPoints = if (points != null && points > 0f && price != null && price > 0f) {
            "$modifiedPoints, +$modifiedPrice"
        } else if (points != null && points > 0f) {
            modifiedPoints ?: ""
        } else modifiedPrice

        return priceAndPoints
    }

    /**
     * Computed on every read from the current Success state. It throws when the state is not
     * Success and is null when no template is configured.
     */
    val insufficientPointsAlert: AlertData?
        get() = (flightsUiState.value as ObjResult.Success<FlightsUiState>).data.insufficientPoints?.updateInsufficientPlaceHolder()

    /**
     * Fills in the required points (none preselected) and the balance from the current
     * pointsSource, both with thousand separators.
     */
    private fun AlertData.updateInsufficientPlaceHolder(): AlertData {
        val requiredPoints = flightDataManager.getTotalPointsRequired(0).formatWithThousandComma()
        return this.copy(
            body = Body(
                this.body?.text?.replace("REQUIRED_POINTS_PLACEHOLDER_TEXT", requiredPoints)?.replace("USER_AVAILABLE_POINTS_PLACEHOLDER_TEXT", getUserAvailablePointsForJourneys().formatWithThousandComma())
            )
        )
    }

    /**
     * Savers club bundles report their savers points and all others their standard points. A null
     * bundle or missing points gives 0.
     */
    fun getPointsByBundle(bundle: FlightResponseBundleInfo?): Int {
        return when {
            bundle?.isSaverClub == true -> bundle.saversTotalLoyaltyPointsPerPax?.formatNumber() ?: 0
            else -> bundle?.standardTotalLoyaltyPointsPerPax?.formatNumber() ?: 0
        }
    }

    /**
     * Trims the list so that it starts at the bundle already chosen; if that bundle is unavailable
     * here, it starts at the nearest earlier bundle available on both flights. A null or empty
     * code returns the whole list, and an unknown code gives index -1, which also keeps every
     * bundle. Example: in [A, B, C] with C chosen and available, the result is [C].
     */
    fun filterBundles(bundleTypeSelected: String?, mainBundleData: List<FlightResponseBundleInfo>, flight: FlightCardNew): List<FlightResponseBundleInfo> {
        return if (bundleTypeSelected.isNullOrEmpty()) mainBundleData else {
            val selectBundle = mainBundleData.find { it.bundleCode == bundleTypeSelected }

            val selectedIndex = when {
                selectBundle == null -> -1
                selectBundle.isBFS -> {
                    when (flight.flight.isBfsUnavailable(selectBundle)) {
                        true -> lastAvailableBundleIndex(mainBundleData, selectBundle, flight)
                        else -> mainBundleData.indexOf(selectBundle)
                    }
                }
                selectBundle.isPremium -> {
                    // A premium choice moves back only when premium is unavailable on this flight
                    // and BFS is unavailable on either flight.
                    when (flight.flight.isPremiumUnavailable(selectBundle) && isBfsUnAvailable(flight)) {
                        true -> lastAvailableBundleIndex(mainBundleData, selectBundle, flight)
                        else -> mainBundleData.indexOf(selectBundle)
                    }
                }
                else -> mainBundleData.indexOf(selectBundle)
            }

            mainBundleData.filterIndexed { idx, _ -> idx >= selectedIndex }
        }
    }

    /**
     * A non-blank unavailable label on this flight or on the outbound flight counts as BFS
     * unavailable.
     */
    private fun isBfsUnAvailable(flight: FlightCardNew): Boolean {
        return !flight.flight.bfsGridBundleUnavailableLabel.isNullOrBlank() || !flightSelectedOnOutbound.bfsGridBundleUnavailableLabel.isNullOrBlank()
    }

    // Walks back from the selected bundle to the nearest one available on both flights
    private fun lastAvailableBundleIndex(mainBundleData: List<FlightResponseBundleInfo>, selectedBundle: FlightResponseBundleInfo, flight: FlightCardNew): Int {
        // If no bundle from the selected one down to index 0 passes both checks, the selected
        // index itself is returned.
        var selectedIndex = mainBundleData.indexOf(selectedBundle)

        for (i in selectedIndex downTo 0) {
            val bundle = mainBundleData[i]
            val isBfsAvailable = !flightSelectedOnOutbound.isBfsUnavailable(bundle) && !flight.flight.isBfsUnavailable(bundle)
            val isPremiumAvailable = !flightSelectedOnOutbound.isPremiumUnavailable(bundle) && !flight.flight.isPremiumUnavailable(bundle)
            if ( isBfsAvailable && isPremiumAvailable) {
                selectedIndex = i
                break
            }
        }

        return selectedIndex
    }

    /**
     * Saves the chosen bundle with the position of the expanded flight card: the outbound slot on
     * journey 0, the inbound slot otherwise, with the other slot left at -1. With no expanded
     * card, both stay at -1. A null bundle code returns before anything is saved, and a null
     * membership flag falls back to isSaversClubFlightSelected.
     */
    internal fun updateSelectedBundleAndFlightPosition(bundleSelected: String?,
                                            isPrimaryPaxSaverClub: Boolean? = null,
                                            isBaseRestrictionUpgradeShown: Boolean) {
        var outboundFlightPosition = -1
        var inboundFlightPosition = -1
        val uiState = flightsUiState.value
        if (uiState?.succeeded == true) {
            (uiState as ObjResult.Success<FlightsUiState>).data.journeyFlights.withIndex().firstOrNull { it.value.isExpanded }?.index?.takeIf { it >= 0 }?.also {
                if (selectedJourneyIndex == 0) outboundFlightPosition = it
                else inboundFlightPosition = it
            }
        }
        updateSelectedBundleInDB(bundleSelected ?: return,
            isPrimaryPaxSaverClub ?: isSaversClubFlightSelected(),
            outboundFlightPosition,
            inboundFlightPosition,
            isBaseRestrictionUpgradeShown = isBaseRestrictionUpgradeShown
        )
    }

    /**
     * Launched write of the primary passenger's membership flag.
     */
    private fun updatePrimaryPasSaverClub(primaryPaxSaversClubMember: Boolean) {
        viewModelScope.launch {
            bundleRepository.updatePrimaryPasSaverClub(primaryPaxSaversClubMember).collect()
        }
    }

    fun updateInBoundFlightPosition(flightPosition: Int) {
        viewModelScope.launch {
            bundleRepository.updateInBoundFlightPosition(flightPosition).collect()
        }
    }

    /**
     * Gives every selected flight the same bundle code and adds each one again at its own journey
     * index with the current fare type, so the manager's selection carries the new code.
     * updateMiniCartFlightsInfo runs afterwards.
     */
    fun updateMiniCartList(bundleSelected: String?, updateMiniCartFlightsInfo: () -> Unit) {
        flightDataManager.selectedFlights.indices.forEach { index ->
            flightDataManager.selectedFlights[index].first.selectedBundleCode = bundleSelected
            flightDataManager.addFlightToCurrentSelection(
                index,
                flightDataManager.selectedFlights[index].first,
                getSelectedFlightType()
            )
        }
        updateMiniCartFlightsInfo()
    }

    /**
     * Restores a stored bundle selection into the current list. It clears all selections in place,
     * marks the stored bundle on the saved flight card for this journey, disables earlier bundles
     * on the last journey of a return trip and computes the upsell for the stored bundle. The mini
     * cart is updated at the end whether or not the screen has a Success state.
     */
    fun resetFlightAndBundleAndUpdateListAndCart(
        bundleSelectedOnBookingEntity: BundleSelectedOnBookingEntity,
        updateBundleAndFlightDetails: (flight: FlightCardNew, bundleOnBookingEntity: FlightResponseBundleInfo) -> Unit,
        updateMiniCartFlightsInfo: () -> Unit,
        updateNextBundleUpsellData: (
            currentBundle: FlightResponseBundleInfo,
            flightBundleNext: IndexedValue<FlightResponseBundleInfo>?
        ) -> Unit
    ) {
        val uiStateResult = flightsUiState.value
        if (uiStateResult != null && uiStateResult.succeeded) {
            (uiStateResult as ObjResult.Success<FlightsUiState>).data.journeyFlights.let {
                resetSelectedFlight(it.map { fl -> fl.flight })
                resetSelectedBundles(it.map { fl -> fl.flight })
                val selectedPosition =
                    if (selectedJourneyIndex == 0) bundleSelectedOnBookingEntity.outBoundFlightPosition
                    else bundleSelectedOnBookingEntity.inBoundFlightPosition

                // A negative stored position means no flight card was saved for this journey, so
                // only the cart is updated.
                if (selectedPosition >= 0) {
                    //pre-select bundle
                    val preselectedSavedBundle = it[selectedPosition]
                        .flight.bundleData?.filter { bundle -> bundle.bundleCode == bundleSelectedOnBookingEntity.bundleSelected }
                    // Every bundle with the stored code is marked added and reported through
                    // updateBundleAndFlightDetails.
                    preselectedSavedBundle?.forEach { bundle ->
                        bundle.isBundleAdded = true
                        it[selectedPosition].flight.selectedBundleCode =
                            bundleSelectedOnBookingEntity.bundleSelected
                        updateBundleAndFlightDetails(it[selectedPosition], bundle)
                    }

                    // on the last journey of a return trip, disable the bundles placed before the selected one
                    if (isReturnTrip() && isCurrentJourneyTheLast()) {
                        // Example: a stored bundle at index 2 disables indices 0 and 1 on every
                        // card of the journey. A code that is not found leaves this at -1 and
                        // disables nothing.
                        var bundlePosition = -1

                        it[selectedPosition].flight.bundleData?.forEachIndexed { index, bundle ->
                            if (bundle.bundleCode == bundleSelectedOnBookingEntity.bundleSelected) {
                                bundlePosition = index
                            }
                        }

                        it.forEach { flight ->
                            flight.flight.bundleData?.forEachIndexed { index, bundle ->
                                if (index < bundlePosition) {
                                    bundle.isDisabled = true
                                }
                            }
                        }
                    }
                    // preselect the upsell according to the bundle selected.
                    it[selectedPosition].flight.bundleData?.let { anyList ->
                        val bundleList =
                            if (isReturnTrip() && isCurrentJourneyTheLast()) filterBundles(
                                previousBundleTypeSelected,
                                anyList,
                                it[selectedPosition]
                            )
                            else anyList
                        // Keeps base-fare bundles and bundles whose savers club flag matches the
                        // stored membership, and looks up the upsell by position inside this
                        // filtered list.
                        val filteredList = bundleList.filter { bundle ->
                            (bundle.bundleCode?.isBaseFare()
                                ?: false) || (bundle.isSaverClub == bundleSelectedOnBookingEntity.isPrimaryPaxSaversClubMember)
                        }
                        filteredList.withIndex()
                            .filter { bundle -> bundle.value.bundleCode == bundleSelectedOnBookingEntity.bundleSelected }
                            .forEach { bundlePosition ->
                                updateNextBundleUpsellData(
                                    bundlePosition.value,
                                    getNextAvailableBundle(
                                        bundlePosition.index,
                                        it[selectedPosition].flight,
                                        filteredList
                                    )
                                )
                            }
                    }

                }
            }
        }
        // Runs even without a Success state, using the stored bundle code.
        updateMiniCartList(bundleSelectedOnBookingEntity.bundleSelected, updateMiniCartFlightsInfo)
    }

    /**
     * Updates the selected bundle of the first selected flight after login, switching its saver club variant
     * to match the primary passenger's membership.
     */
    internal fun updateSelectedBundleAndSaverClubInDbAfterLogin(
        isPrimaryPaxSaverClub: Boolean,
        baseRestrictionUpgradeShown: Boolean
    ) {
        //get the first selectedFlight
        val selectedFlightPair = getSelectedFlights().firstOrNull()
        // Only the first selected flight is used; nothing happens without a selected flight or
        // bundle code.
        val selectedFlight = selectedFlightPair?.first
        // Codes other than "BF" keep only their digits and take a suffix for the membership, C for
        // members and S otherwise. Example: "12S" becomes "12C" for a member, while "BF" is saved
        // unchanged.
        selectedFlight?.selectedBundleCode?.let { selectedBundleCode ->
            updateSelectedBundleAndFlightPosition(
                bundleSelected = selectedBundleCode
                    .takeIf { it != "BF" }
                    ?.replace("[^0-9]".toRegex(), "")
                    ?.plus(if (isPrimaryPaxSaverClub) "C" else "S")
                    ?: selectedBundleCode,
                isPrimaryPaxSaverClub,
                isBaseRestrictionUpgradeShown = baseRestrictionUpgradeShown
            )
        }
    }

    fun setLoginLocationForAnalytics(loginLocation: SpiritAuthenticationManager.LoginLocation) {
        authenticationManager.loginLocation = loginLocation
    }

    /**
     * Shows progress, tracks the button and then starts the purchase request, in that order.
     */
    fun callAnalyticsPurchaseMorePointsSelected(
        showProgressDialog: () -> Unit,
        flight: Flight,
        primaryButtonText: String
    ) {
        showProgressDialog.invoke()
        trackAnalyticsCallToAction(primaryButtonText)
        purchaseMorePointsSelected(flight)
    }

    /**
     * Schedules the trip reminder only after a successful load, using the schedule time and unit
     * of the enabled notification. Nothing is scheduled when none is enabled.
     */
    fun addDetailsForTripReminderNotificationDb() {
        if (flightsUiState.value?.succeeded == true) {
            viewModelScope.launch {
                localNotificationRepository.getEnabledNotificationData(
                    LocalNotificationScheduler.NotificationType.SEARCH_TRIP_REMINDER
                )
                    ?.let { enableNotificationData ->
                        val longValue: Long = enableNotificationData.scheduleTime.toLong()
                        LocalNotificationScheduler.scheduleNotification(
                            spiritApp,
                            longValue,
                            enableNotificationData.scheduleUnit
                        )
                    }
            }
        }
    }

    /**
     * Creates only FlightsViewModel and takes the feature flags from the application. Any other
     * class throws IllegalArgumentException.
     */
    class Factory(
        private val logger: ILogger,
        private val application: SpiritMobileApplication,
        private val flightDataManager: IFlightDataManager,
        private val pointsDataManger: IPointsDataManager,
        private val spiritAuthenticationManager: IAuthenticationManager,
        private val dataManager: DataManager,
        private val sessionManagement: SessionManagement,
        private val flightAvailabilityAnalytics: FlightAvailabilityAnalytics,
        private val bundleRepository: IBundleRepository,
        private val localNotificationRepositoryModel: LocalNotificationRepository
    ) : ViewModelProvider.AndroidViewModelFactory(application) {

        /**
         * The cast relies on the isAssignableFrom check above.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(FlightsViewModel::class.java)) {
                return FlightsViewModel(
                    logger,
                    application,
                    flightDataManager,
                    pointsDataManger,
                    spiritAuthenticationManager,
                    dataManager,
                    sessionManagement,
                    flightAvailabilityAnalytics,
                    application.featureFlags,
                    bundleRepository,
                    localNotificationRepositoryModel
                ) as T
            }
            throw IllegalArgumentException("Unable to create instance of unexpected view model class: ${modelClass.name}")
        }
    }


    /**
     * Snapshot of one journey's screen. journeyFlights holds cards that wrap mutable Flight
     * objects, so bundle flags changed in place show through existing snapshots.
     */
    data class FlightsUiState(
        val scToggleInfo: SaversClubToggleInfo?,
        val journeyHeaderInformation: DesignatorInfo,
        val journeyFooterInformation: PoliciesInfo,
        val journeyFlights: List<FlightCardNew> = listOf(),
        val unaccompaniedMinorMessage: String = "",
        val isSaversClubSelectionProcess: Boolean = false,
        val updateHeader: Boolean = true,
        val bookingTypeSearch: FlightDataManager.BookingTypeSearch,
        val promoValidationMessageInfo: PromoValidationMessageInfo?,

        val journeyBundleFeaturesMapDataBundlesInfo: BundleFeaturesMapDataBundlesInfo?,
        val disabledBundleSelectionMessage: DisabledBundleSelectionMessageInfo?,
        val baseFareRestrictionDisclaimerInfo: BaseFareRestrictionDisclaimerInfo?,
        val bundleUpsellConfig: List<BundleUpsellConfigInfo>?,
        val travelOptionUpgrade: AlertData?,
        val travelOptionDowngrade: AlertData?,
        val travelOptionUpgradeV2: AlertData?,
        val travelOptionDowngradeV2: AlertData?,
        val hideBaseFareRestriction: Boolean,
        val insufficientPoints: AlertData?,
        val bogoOfferInfo: BogoOfferInfo?,
    )

    /**
     * Filter and sort state that can be written to a Parcel. The default sort list selects
     * NUMBER_OF_STOPS for the given booking type.
     */
    data class FlightFiltersUiState(
        val bookingTypeSearch: FlightDataManager.BookingTypeSearch,
        val filterTypeData: List<FilterTypeData> = FilterTypeData.filterTypeDefaultListForGrid,
        val filterSortByData: List<FlightsFilterSortByData> = FlightsFilterSortByData.getSortByBasedOnBookingSearchAndSelection(bookingTypeSearch, FlightFilterSortByType.NUMBER_OF_STOPS),
        val totalFilteredFlights: Int = 0
    ) : Parcelable {
        // Reads the fields in the exact order writeToParcel writes them: booking type name, filter
        // count and items, sort count and items, then the total. A missing name throws.
        constructor(parcel: Parcel) : this(
            bookingTypeSearch = FlightDataManager.BookingTypeSearch.valueOf(parcel.readString()!!),
            filterTypeData = List(parcel.readInt()) { FilterTypeData.CREATOR.createFromParcel(parcel) },
            filterSortByData = List(parcel.readInt()) { FlightsFilterSortByData.CREATOR.createFromParcel(parcel) },
            totalFilteredFlights = parcel.readInt()
        )

        // Counts selected filters only; sort selections are not included.
        val appliedFiltersCount: Int
            get() = filterTypeData.filter { it.isSelected }.size

        val anyFiltersApplied: Boolean
            get() = appliedFiltersCount != 0

        // The booking type is written by enum name, so renaming a constant stops an earlier parcel
        // from being read.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(bookingTypeSearch.name)

            parcel.writeInt(filterTypeData.size)
            filterTypeData.forEach { it.writeToParcel(parcel, flags) }

            parcel.writeInt(filterSortByData.size)
            filterSortByData.forEach { it.writeToParcel(parcel, flags) }

            parcel.writeInt(totalFilteredFlights)
        }

        override fun describeContents(): Int {
            return 0
        }


        // The Parcelable creator named CREATOR, as the Android Parcelable contract requires.
        companion object CREATOR : Parcelable.Creator<FlightFiltersUiState> {
            override fun createFromParcel(parcel: Parcel): FlightFiltersUiState {
                return FlightFiltersUiState(parcel)
            }

            override fun newArray(size: Int): Array<FlightFiltersUiState?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Both defaults are false, which is the state set at the start of onViewResumed.
     */
    data class PointsUiState(
        val showUpdatedPointsToast: Boolean = false,
        val updatePointsIndicator: Boolean = false,
    )

    /**
     * TAG labels this class's log lines; the other constants spell the tokens that appear in alert
     * templates.
     */
    companion object {
        private const val REQUIRED_POINTS_PLACEHOLDER_TEXT = "REQUIRED_POINTS_PLACEHOLDER_TEXT"
        private const val BUNDLE_PRICE_PLACEHOLDER_TEXT = "BUNDLE_PRICE_PLACEHOLDER_TEXT"
        private const val USER_AVAILABLE_POINTS_PLACEHOLDER_TEXT =
            "USER_AVAILABLE_POINTS_PLACEHOLDER_TEXT"
        private const val NEW_BUNDLE_PRICE_PLACEHOLDER_TEXT = "NEW_BUNDLE_PRICE_PLACEHOLDER_TEXT"
        private const val EXISTING_BUNDLE_PRICE_PLACEHOLDER_TEXT =
            "EXISTING_BUNDLE_PRICE_PLACEHOLDER_TEXT"
        private const val NEW_BUNDLE_NAME_PLACEHOLDER_TEXT = "NEW_BUNDLE_NAME_PLACEHOLDER_TEXT"
        private const val EXISTING_BUNDLE_NAME_PLACEHOLDER_TEXT =
            "EXISTING_BUNDLE_NAME_PLACEHOLDER_TEXT"
        private const val TAG = "FlightsViewModel"
    }
}
