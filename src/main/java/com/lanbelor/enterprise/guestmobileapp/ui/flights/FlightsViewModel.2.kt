package com.lanbelor.enterprise.guestmobileapp.ui.flights

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.domain.flights.fromFlightList
import com.lanbelor.enterprise.guestmobileapp.support.IFeatureFlags
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.FlightAvailabilityAnalytics
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.FlightDataManager
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.IFlightDataManager
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.Flight
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.JourneyInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.PromoValidationMessageInfo
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import java.net.UnknownHostException
import kotlinx.coroutines.launch

class FlightsViewModel(application: Application) : AndroidViewModel(application) {

    private var promoValidationMessageInfo: PromoValidationMessageInfo? = null
    /**
     * Index into journeyInfo.journeys. 0 is the departure journey.
     */
    private var selectedJourneyIndex = 0
    internal val logger: ILogger
    private val spiritApp: SpiritMobileApplication
    private val flightDataManager: IFlightDataManager
    private val _hasUserOptedForSaversClub: MutableLiveData<Boolean>
    private val dataManager: DataManager
    private val flightAvailabilityAnalytics: FlightAvailabilityAnalytics
    private val featureFlags: IFeatureFlags
    /**
     * Reading either lateinit state before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _flightsUiState: MutableLiveData<ObjResult<FlightsUiState>>
    private lateinit var _previousFlightsUiState: MutableLiveData<ObjResult<FlightsUiState>>
    private var previousBookingTypesSearch: FlightDataManager.BookingTypeSearch? = null

    /**
     * The write runs in viewModelScope and is cancelled if the ViewModel is cleared first.
     */
    private fun saveIsDomesticFlightToDataStore(isDomestic: Boolean) = viewModelScope.launch {
        flightDataManager.setDomesticFlight(isDomestic)
    }

    /**
     * Snapshots the UI state and booking type search before a new search so a connection failure
     * can restore both.
     */
    private fun storeCurrentStateToHandleConnectionError() {
        _previousFlightsUiState.value = _flightsUiState.value
        previousBookingTypesSearch =
            flightDataManager.getSearchFlightAvailabilityDataCriteria()?.bookingTypesSearch

    }

    /**
     * Only a missing exception or an UnknownHostException rolls the screen back. Other errors
     * leave the current state and search criteria as they are.
     */
    private fun revertToPreviousStateOnConnectionError(exception: Exception? = null) {
        if (exception == null || exception is UnknownHostException) {
            // The booking type search is restored only if a snapshot was stored. The copy replaces
            // just that field and keeps the other criteria.
            previousBookingTypesSearch?.let { previousBookingTypesSearch ->
                flightDataManager.setSearchFlightAvailabilityDataCriteria(
                    flightDataManager.getSearchFlightAvailabilityDataCriteria()
                        ?.copy(bookingTypesSearch = previousBookingTypesSearch)
                )
            }

            // This restores the UI state saved by storeCurrentStateToHandleConnectionError, so
            // that method has to run before the request.
            _flightsUiState.value = _previousFlightsUiState.value
        }
    }

    private fun journeyInfoToFlightsUiState(
        journeyInfo: JourneyInfo,
        filtersUiState: FlightFiltersUiState? = null,
        isFiltering: Boolean
    ): FlightsUiState {
        resetMiniCartViewModelState()
        // Throws IndexOutOfBoundsException if selectedJourneyIndex is not below the number of
        // journeys.
        val selectedJourney = journeyInfo.journeys[selectedJourneyIndex]
        val scToggleData = journeyInfo.scToggleData
        val designatorInfo = selectedJourney.designatorInfo
        val flights: List<Flight> = selectedJourney.flights ?: emptyList()
        // This mutates the shared Flight objects in place, so every bundle comes back enabled and
        // collapsed each time the state is rebuilt.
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

        // Clears any earlier bundle choice so a rebuilt list starts with nothing selected.
        resetSelectedFlight(flights)

        val filtersUiStateNonNull = filtersUiState ?: FlightFiltersUiState(currentBookingTypeSearch)

        val filteredList = filterCurrentJourneySelectionFlights(
            filtersUiStateNonNull.bookingTypeSearch,
            flights,
            filtersUiStateNonNull.filterTypeData,
            filtersUiStateNonNull.filterSortByData
        ).let { filteredList ->
            when {
                // If the user's filters match no flights, the list is rebuilt with default filters
                // for the current booking type, so the screen is not left empty. The result can
                // still be empty when the journey has no flights.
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

        // A missing value becomes an empty string, not null.
        val selectedPaidBagUnaccompaniedMinor = selectedJourney.unaccompaniedMinor ?: ""
        val isSaverClubSelected =
            isCurrentUserFromSaversClub || flightDataManager.isSaversClubFlightSelection
        val combinedFlightList =
            getCombinedFlightList(filteredList, selectedJourney)
        val policiesInfo = journeyInfo.policiesInfo
        // While filtering, the message is only stored and no analytics event fires. This keeps the
        // warning from being tracked again on each filter change.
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
        val flightsToList = fromFlightList(
            combinedFlightList,
            currentBookingTypeSearch,
            isSaversClubFlightSelected || isCurrentUserFromSaversClub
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
            bundleFeatureMapDataBundles = bundleFeatureMapDataBundles,
            disabledBundleSelectionMessage = disabledBundleSelectionMessage,
            baseFareRestrictionDisclaimer = baseFareRestrictionDisclaimer,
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

    fun resetSelectedFlight(flightsToList: List<Flight>) {
        flightsToList.filter { it.selectedBundleCode != null }.forEach {
            it.selectedBundleCode = null
        }
    }

    /**
     * Unmarks every bundle on the given flights. The selected bundle code is left as it is.
     */
    fun resetSelectedBundles(flightsToList: List<Flight>) {
        flightsToList.forEach { flight ->
            flight.bundleData?.forEach { bundleInfo ->
                bundleInfo.isBundleAdded = false
            }
        }
    }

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
        // Callers coming from the add-flight path pass true to skip the selection analytics event.
        if (!isFromAddFlight) {
            flightAvailabilityAnalytics.triggerAddFlightToSelection(
                selectedFlightType,
                flight,
                selectedJourneyIndex
            )
        }
        // Runs after the flight is added, using the bundle code already set on the flight.
        setSelectedBundleNameToPref(flight)
    }

    /**
     * singleOrNull yields null when zero or several bundles share the selected code. In that case
     * the stored name is an empty string and the premium/BFS flag is false.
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

    fun applyUserMemberFaresOnCurrentUser() {
        dataManager.setOptedMembership(true, featureFlags.saverClubPrice)
        // postValue lets this be called off the main thread. Observers see the value only after it
        // is dispatched to the main thread.
        _hasUserOptedForSaversClub.postValue(true)
    }

    fun clearOptedMembership() {
        dataManager.clearOptedMembership()
        // Posted as well, so a quick opt-in followed by a clear delivers only the latest value.
        _hasUserOptedForSaversClub.postValue(false)
    }
}
