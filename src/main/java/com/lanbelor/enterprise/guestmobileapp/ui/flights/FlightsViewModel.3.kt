package com.lanbelor.enterprise.guestmobileapp.ui.flights

import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.domain.flights.fromFlightList
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.FlightDataManager
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.IFlightDataManager
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.PointsSource
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FilterTypeData
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.Flight
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FlightFilterSortByType
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FlightFilterType
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FlightsFilterSortByData
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.Journey
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.points.IPointsDataManager
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class FlightsViewModel(
    application: Application,
    private val logger: ILogger,
    private val flightDataManager: IFlightDataManager,
    private val pointsDataManager: IPointsDataManager,

    private val dataManager: DataManager,
    private var _flightsUiState: MutableLiveData<ObjResult<FlightsUiState>>,
    private val _availableFlightsFilterUiState: MutableLiveData<FlightFiltersUiState>

) : AndroidViewModel(application) {

    /**
     * This is a getter with no backing field, so it reads the data manager's current key on every
     * access.
     */
    val selectedJourneyBundleKey get() = flightDataManager.selectedJourneyBundleKey


    /**
     * The call is launched without waiting. Callers cannot tell when the selection has been
     * stored.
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
        // The same false argument is always passed, so every call to this method requests the same
        // retrieval.
        val flightAvailabilityData = false

        // Each call starts a new collection in viewModelScope and drops the returned Job. Earlier
        // collections keep running until the scope is cleared, and every emission they receive
        // rewrites the UI state.
        flightDataManager.retrieveFlights(flightAvailabilityData).onEach { result ->
            logger.d(TAG, "flightDataManager.retrieveFlights(flightAvailabilityData).onChanged() called with result: $result")

            // Only Success changes state. Loading and both error results leave the current list on
            // screen.
            when (result) {
                is ObjResult.ConnectionError, is ObjResult.Error, is ObjResult.Loading -> {
                    logger.i(TAG, "Event received on FlightsViewModel no action required.")
                }
                is ObjResult.Success -> {
                    val journeyInfo = result.data
                    // List indexing throws IndexOutOfBoundsException if selectedJourneyIndex is
                    // outside the journeys list.
                    val selectedJourney = journeyInfo.journeys[selectedJourneyIndex]
                    // pass all flights into FilterAndSort code
                    val allFlightsForJourney = selectedJourney.flights ?: emptyList()

                    // This call also publishes the filter UI state as a side effect. It happens
                    // before the flight list state below is updated.
                    val filteredFlightList =
                        filterCurrentJourneySelectionFlights(
                            currentBookingTypeSearch,
                            allFlightsForJourney,
                            flightFilterTypeDataList,
                            flightFilterSortByDataList
                        )

                    val combinedFilteredFlightList =
                        getCombinedFlightList(filteredFlightList, selectedJourney)

                    updateFlightUiStateWithFlights(combinedFilteredFlightList)

                }
            }
        }.launchIn(viewModelScope)

    }

    /**
     * Sold-out and unavailable flights are appended after the filtered ones. They are never
     * filtered or sorted, and they are not part of the available-flights count.
     */
    fun getCombinedFlightList(filteredList: List<Flight>, selectedJourney: Journey): List<Flight> {
        val combinedFlights = filteredList.toMutableList()
        selectedJourney.soldOutUnavailable?.let { combinedFlights.addAll(it) }
        return combinedFlights.toList()
    }

    private fun updateFlightUiStateWithFlights(flightList: List<Flight>) {

        // The rebuild happens only when the current state is Success. Otherwise the state is left
        // as it is and only a warning is logged.
        if (_flightsUiState.value?.succeeded == true) {
            (_flightsUiState.value as ObjResult.Success<FlightsUiState>).data.let { flightsUiState ->

                val updatedFlightUiState = FlightsUiState(
                    scToggleInfo = flightsUiState.scToggleInfo,
                    journeyHeaderInformation = flightsUiState.journeyHeaderInformation,
                    journeyFooterInformation = flightsUiState.journeyFooterInformation,
                    fromFlightList(
                        flightList = flightList,
                        currentBookingTypeSearch,
                        isSelected = isSaversClubFlightSelected()
                    ),
                    unaccompaniedMinorMessage = flightsUiState.unaccompaniedMinorMessage,
                    isSaversClubSelectionProcess = flightsUiState.isSaversClubSelectionProcess,
                    doneLoadingFlightList = true,
                    bookingTypeSearch = currentBookingTypeSearch,
                    null,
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

                // LiveData.value must be set on the main thread. viewModelScope dispatches on the
                // main thread, so the collectors above satisfy this.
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
                // Each selected sort is applied in list order. sortedBy is stable, so the last
                // selected entry becomes the primary key and earlier ones only break ties. Flights
                // whose filtering or sort field is null sort first.
                when (data.flightSortByType) {
                    FlightFilterSortByType.NUMBER_OF_STOPS -> {
                        filteredFlightList =
                            filteredFlightList.sortedBy { it.filtering?.numberOfStops }
                    }
                    FlightFilterSortByType.PRICE -> {
                        filteredFlightList =
                            filteredFlightList.sortedBy { it.filtering?.price }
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
                            filteredFlightList.sortedBy { it.filtering?.duration }
                    }
                    FlightFilterSortByType.POINTS -> {
                        filteredFlightList =
                            filteredFlightList.sortedBy { it.filtering?.points }
                    }
                    FlightFilterSortByType.POINTS_DOLLAR -> {
                        filteredFlightList =
                            filteredFlightList.sortedBy { it.filtering?.pointsDollar }
                    }
                }
            }
        }

        //          FILTER BY OPTIONS
        for (data in flightFilterTypeDataList) {
            // Only apply filter that is selected
            if (data.isSelected) {
                // Selected filters narrow the list one after another, so they combine as AND. With
                // NONSTOP and WIFI both selected, only nonstop flights with wifi remain.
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
            // Counts are set for every entry, selected or not, and are taken from the list after
            // filtering. They write into the caller's FilterTypeData objects. For example, if
            // NONSTOP leaves 5 flights and 2 of them have wifi, the WIFI count becomes 2.
            when (data.flightFilterType) {
                // A flight with null filtering never counts as nonstop, because null == 0 is
                // false.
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
        return filteredFlightList
    }


    fun updateSaversClubToastMessageSelection() {
        dataManager.setMembershipToastShown(true)
    }

    fun purchaseMorePointsSelected(flight: Flight): Job = viewModelScope.launch {
        // The result is a plain subtraction with no lower bound. For example, 12000 required minus
        // 9500 available gives 2500.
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

        // The source is set before the URL fetch, so it stays EXTERNAL even when the fetch fails.
        setPointsSource(PointsSource.EXTERNAL)
        // collect() suspends this launched Job until the flow completes. Cancelling the returned
        // Job stops the fetch.
        pointsDataManager.fetchPurchasePointsUrl(purchasePointsUrlRequest).onEach { objectResult ->
            when (objectResult) {

                is ObjResult.Loading -> {
                    // do nothing
                }

                is ObjResult.Success -> {
                    // Overload resolution picks the Success overload below, which starts the web
                    // view activity.
                    purchaseMorePointsSelected(objectResult)

                }
                is ObjResult.ConnectionError, is ObjResult.Error -> {
                    logger.e(
                        TAG,
                        "Error encountered while fetching FlightUrl in FlightSelectionVM"
                    )
                }
            } // end when

        }.collect()

    }

    fun purchaseMorePointsSelected(result: ObjResult.Success<PurchasePointsUrlResponse>) {
        val mode = ExternalPointsMode.PurchasePoints
        val intent = Intent(getApplication(), ExternalPointsWebViewActivity::class.java)
        val modeBundle = Bundle()
        // The mode is passed as a Serializable. The receiving activity has to read it back with
        // the same key and type.
        modeBundle.putSerializable(EXTRA_MODE, mode)

        intent.putExtras(modeBundle)
        intent.putExtra(EXTRA_URL, result.data.purchasePointsUrl)
        // Starting an activity from the Application context needs FLAG_ACTIVITY_NEW_TASK. Without
        // it, Android throws at startActivity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        getApplication<Application>().startActivity(intent)
    }

    /**
     * Each subtype overrides errorThrowable so it becomes part of the data class equals, hashCode
     * and copy.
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
     * The payload is typed Any?, so callers must cast success based on the subtype they match.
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


}

/**
 * This file-private tag is shared by every log call in this file.
 */
private const val TAG = "FlightsViewModel"
