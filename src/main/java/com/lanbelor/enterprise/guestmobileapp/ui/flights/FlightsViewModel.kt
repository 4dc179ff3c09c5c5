package com.lanbelor.enterprise.guestmobileapp.ui.flights

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.cms.data.repositories.LocalNotificationRepository
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.BundleSelectedOnBookingEntity
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.data.repositories.authentication.IAuthenticationManager
import com.lanbelor.enterprise.guestmobileapp.data.repositories.bundle.IBundleRepository
import com.lanbelor.enterprise.guestmobileapp.support.IFeatureFlags
import com.lanbelor.enterprise.guestmobileapp.ui.cart.mini.MiniCartCollapsedView
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.BundleType
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.FlightAvailabilityAnalytics
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.FlightDataManager
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.FlightDataManager.BookingTypeSearch
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.IFlightDataManager
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.PointsSource
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.Flight
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.JourneyInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.PromoValidationMessageInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.PurchasePointsUrl
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.points.IPointsDataManager
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement
import com.lanbelor.enterprise.guestmobileapp.utils.formatNumber
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class FlightsViewModel(
    private val logger: ILogger,
    private val spiritApp: SpiritMobileApplication,
    private val flightDataManager: IFlightDataManager,
    private val pointsDataManager: IPointsDataManager,
    private val authenticationManager: IAuthenticationManager,
    private val dataManager: DataManager,
    private val sessionManagement: SessionManagement,
    val flightAvailabilityAnalytics: FlightAvailabilityAnalytics,
    private val featureFlags: IFeatureFlags,
    private val bundleRepository: IBundleRepository,
    private val localNotificationRepository: LocalNotificationRepository
) : AndroidViewModel(spiritApp) {

    var selectedJourneyIndex = 0

    var promoValidationMessageInfo: PromoValidationMessageInfo? = null

    var previousSelectedFlightType: FlightDataManager.SelectedFlightType? = null

    var isTravelOptionDialogIsShown = false

    val selectedFlightDetailsLiveData: LiveData<ObjResult<FlightDataManager.FlightDetailsData>> =
        flightDataManager.selectedFlightDetails

    // This value has the information about User authentication event
    val userAuthenticatedLiveData: LiveData<Boolean> =
        authenticationManager.userAuthenticated

    private val _resetFlightMutableLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val resetFlightLiveData: LiveData<Boolean> = _resetFlightMutableLiveData

    private val _purchasePointsUrlLiveData = MutableLiveData<ObjResult<PurchasePointsUrl>>()
    val purchasePointsLiveData: LiveData<ObjResult<PurchasePointsUrl>> = _purchasePointsUrlLiveData

    private val _pointsUpdatedLiveData: MutableLiveData<PointsUiState> = MutableLiveData()
    val pointsUpdatedLiveData: LiveData<PointsUiState> = _pointsUpdatedLiveData

    private val _isSaversClubOnLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val isSaversClubOnLiveData: LiveData<Boolean> = _isSaversClubOnLiveData

    /**
     * Starts as false rather than unset, so observers get a value as soon as they attach.
     */
    private val _hasUserOptedForSaversClub: MutableLiveData<Boolean> = MutableLiveData(false)
    val hasUserOptedForSaversClub: LiveData<Boolean> = _hasUserOptedForSaversClub

    private val _selectedBundleCodeOnBookingFlow: MutableLiveData<BundleSelectedOnBookingEntity?> =
        MutableLiveData()
    val selectedBundleCodeOnBookingFlowLiveData: LiveData<BundleSelectedOnBookingEntity?> =
        _selectedBundleCodeOnBookingFlow

    private var _miniCartCollapsedViewState: MutableLiveData<MiniCartCollapsedView.MiniCartCollapsedViewState> =
        MutableLiveData()
    val miniCartCollapsedViewState: MutableLiveData<MiniCartCollapsedView.MiniCartCollapsedViewState> =
        _miniCartCollapsedViewState

    /**
     * Initializers run in declaration order, so this runs after the mini-cart LiveData above
     * exists but before every property declared below it is assigned.
     */
    init {
        resetMiniCartViewModelState()
    }

    var selectedBundleType: BundleType = BundleType.OTHER_BUNDLE

    var isSwitchingFareType = false
    var previousBundleTypeSelected: String? = null

    /**
     * Holds the state shown to the UI; _previousFlightsUiState keeps a separate copy for
     * reverting.
     */
    private var _flightsUiState: MutableLiveData<ObjResult<FlightsUiState>> = MutableLiveData()
    val flightsUiState: LiveData<ObjResult<FlightsUiState>> = _flightsUiState
    private var _previousFlightsUiState: MutableLiveData<ObjResult<FlightsUiState>> =
        MutableLiveData()

    /**
     * Read once at construction, so later changes to the search criteria are not reflected here,
     * unlike currentBookingTypeSearch, which reads them on every access.
     */
    private var previousBookingTypesSearch: BookingTypeSearch? =
        flightDataManager.searchFlightAvailabilityDataCriteria?.bookingTypesSearch

    /**
     * Falls back to MonetaryOnly when there are no search criteria, matching
     * currentBookingTypeSearch.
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
     * Reads the live criteria each time and defaults to MonetaryOnly when none exist.
     */
    val currentBookingTypeSearch: BookingTypeSearch
        get() = flightDataManager.searchFlightAvailabilityDataCriteria?.bookingTypesSearch
            ?: BookingTypeSearch.MonetaryOnly

    /**
     * Index 0 is taken as the outbound selection; this getter throws while selectedFlights is
     * empty.
     */
    private val flightSelectedOnOutbound: Flight
        get() = flightDataManager.selectedFlights[0].first

    var pointsSource: PointsSource
        get() = pointsDataManager.getPointsSource()
        set(value) {
            // The source is stored before the available points are refreshed, so both stay in
            // step.
            pointsDataManager.setPointsSource(value)

            when (value) {
                PointsSource.LOGIN -> {
                    // A missing cached account, breakdown or point value yields 0.
                    pointsDataManager.setCurrentPointsAvailable(
                        authenticationManager.cachedUserAccount?.memberViewBreakDown?.myPoints?.formatNumber()
                            ?: 0
                    )
                }
                PointsSource.FLIGHT_DATA -> {
                    pointsDataManager.setCurrentPointsAvailable(flightDataManager.availablePointsForJourneys())
                }
                else -> {}
            }
        }

    fun isCurrentJourneyTheLast() = flightDataManager.isJourneyTheLast(selectedJourneyIndex)

    fun isCurrentUserFromSaversClub(): Boolean = sessionManagement.isCurrentUserFromSaversClub

    fun isCurrentUserLoggedIn() = sessionManagement.isLoggedIn

    fun isSaversClubFlightSelected(): Boolean {
        // The log line is a side effect only; the flag is returned as read.
        return flightDataManager.isSaversClubFlightSelection.also {
            logger.d(TAG, "isSaversClubFlightSelected() called with result: $it")
        }
    }

    fun hasUserOptedInForSaversClub() = dataManager.isOptedMembership

    fun retrieveJourneys(
        filtersUiState: FlightFiltersUiState?,
        refresh: Boolean
    ) {
        logger.d(TAG, "retrieveFlights() called with ")

        // Each call starts a new collection in viewModelScope. The returned Job is not kept, so
        // earlier collections keep running until the view model is cleared.
        flightDataManager.retrieveFlights(refresh)
            .onEach { result ->
                handleJourneyInfoResult(result, filtersUiState)
            }
            .launchIn(viewModelScope)
    }

    /**
     * isFiltering defaults to false, which is what retrieveJourneys relies on.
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
                // Throws if the returned journeys list has no entry at selectedJourneyIndex. This
                // runs after the success state is published, so observers already see the new
                // state.
                saveIsDomesticFlightToDataStore(result.data.journeys[selectedJourneyIndex].isDomestic)
                // Called only on success, so the error branches below revert to the last
                // successful result.
                storeCurrentStateToHandleConnectionError()
            }
            ObjResult.Loading -> {
                _flightsUiState.value = ObjResult.Loading
            }
            is ObjResult.Error -> {
                // The error result is published unchanged. Analytics receives a fixed generic
                // message rather than the exception text.
                _flightsUiState.value = result
                val message =
                    spiritApp.getString(R.string.generic_error_message_analytics)
                trackPromoCodeErrorMessageViewedEvent(message)
                // The exception is passed on here, while the connection-error branch reverts
                // without one.
                revertToPreviousStateOnConnectionError(result.exception)
            }
            ObjResult.ConnectionError -> {
                _flightsUiState.value = ObjResult.ConnectionError
                revertToPreviousStateOnConnectionError()
            }
        }
    }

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
