package com.lanbelor.enterprise.guestmobileapp.ui.flights

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.AnalyticsManager
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.AnalyticsUtils
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.EventType
import com.lanbelor.enterprise.guestmobileapp.data.repositories.flights.roundUpValue
import com.lanbelor.enterprise.guestmobileapp.domain.cart.MiniCartFlightsInfo
import com.lanbelor.enterprise.guestmobileapp.domain.flights.FlightCardNew
import com.lanbelor.enterprise.guestmobileapp.locale.SpiritLocaleHelper
import com.lanbelor.enterprise.guestmobileapp.support.IFeatureFlags
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.FlightDataManager.BookingTypeSearch
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.FlightDataManager.BookingTypeSearch.MonetaryOnly
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.FlightDataManager.BookingTypeSearch.Points
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.FlightDataManager.BookingTypeSearch.PointsAndMonetary
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.FlightDataManager.Loyalty
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.FlightDataManager.SelectedFlightType
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.IFlightDataManager
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.toFareOption
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.Flight
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FlightFilterSortByType
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FlightFilterSortByType.POINTS
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FlightFilterSortByType.PRICE
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.getFarePoints
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.getTotalFlightsFareGridBundlesWithoutTaxes
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FlightResponseBundleInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FlightsFilterSortByData
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import com.lanbelor.enterprise.guestmobileapp.utils.formatWithThousandComma
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class FlightsViewModel(
    application: Application,
    private val logger: ILogger,
    private val flightDataManager: IFlightDataManager,
    private val dataManager: DataManager,
    private val featureFlags: IFeatureFlags
) : AndroidViewModel(application) {

    private var selectedJourneyIndex = 0

    private val _resetFlightMutableLiveData = MutableLiveData<Boolean>()

    val isSaversClubOnLiveData: LiveData<Boolean> = MutableLiveData()

    private val _availableFlightsFilterUiState = MutableLiveData<FlightFiltersUiState>()

    fun hasEnoughPointsForFlightsSelected(preSelectedPoints: Int): Boolean {
        // Equal totals count as enough points. The required total includes the points passed in.
        return flightDataManager.getTotalPointsRequired(preSelectedPoints) <= getUserAvailablePointsForJourneys()
    }

    fun switchBookingTypeSearch(updatedBookingTypeSearch: BookingTypeSearch) {
        // The new filter state is built before the search criteria change and is passed to the
        // result handler rather than stored here.
        val filtersUiState = getNewFilterUiState(updatedBookingTypeSearch)
        flightDataManager.apply {
            val flightAvailabilityDataCriteria = searchFlightAvailabilityDataCriteria
            // When the criteria are null they stay null, and only the booking type is replaced
            // otherwise.
            searchFlightAvailabilityDataCriteria = flightAvailabilityDataCriteria?.copy(
                bookingTypeSearch = updatedBookingTypeSearch
            )
        }
        // Collection is tied to viewModelScope and stops when the ViewModel is cleared.
        flightDataManager.retrieveFlights(isFiltering = true)
            .onEach {
                handleJourneyInfoResult(
                    result = it,
                    filtersUiState = filtersUiState,
                    isFiltering = true,
                )
            }
            .launchIn(viewModelScope)

        // The analytics event is sent as soon as collection starts, not after results arrive.
        sendFlightSearchAnalyticsEvent(updatedBookingTypeSearch)
    }

    private fun sendFlightSearchAnalyticsEvent(updatedBookingTypeSearch: BookingTypeSearch) {
        val flightSearchInfo = AnalyticsUtils.instance.flightSearchInfo
            .copy(fareOption = toFareOption(updatedBookingTypeSearch))

        AnalyticsManager.getInstance()
            .sendEvent(EventType.FLIGHT_SEARCH, flightSearchInfo)
    }

    private fun getNewFilterUiState(updatedBookingTypeSearch: BookingTypeSearch): FlightFiltersUiState {
        // With no filter state yet, a fresh one for the new booking type supplies the current sort
        // selection.
        val filtersUiState = _availableFlightsFilterUiState.value ?: FlightFiltersUiState(
            updatedBookingTypeSearch,
        )
        // Throws NoSuchElementException unless at least one sort option in the current state is
        // marked selected.
        val selectedSortByOption =
            filtersUiState.filterSortByData.first { it.isSelected }.flightSortByType

        val updatedSortByData: List<FlightsFilterSortByData> = getUpdatedSortByData(
            updatedBookingTypeSearch,
            selectedSortByOption
        )

        // Filter-type choices carry over from the previous state; only the sort options are
        // rebuilt for the new booking type.
        return FlightFiltersUiState(
            updatedBookingTypeSearch,
            filtersUiState.filterTypeData,
            updatedSortByData,
        )
    }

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

        // The sort option is swapped first so that the rebuilt list keeps a selection valid for
        // the new search type.
        return FlightsFilterSortByData.getSortByBasedOnBookingSearchAndSelection(
            updatedBookingTypeSearch,
            updatedSortByTypeSelection
        )
    }

    /**
     * A null or unparsable fare counts as 0. For example, fare "49.99" plus bundle 10.5 formats to
     * "60.49" before rounding, and the result is prefixed with "$".
     */
    private fun addFarePriceWithBundlePrice(farePrice: String?, bundlePrice: Float): String {
        val fare = farePrice?.toFloatOrNull() ?: 0f
        val totalFareAmount = roundUpValue("%.2f".format(fare + bundlePrice))
        return "\$$totalFareAmount"
    }

    fun getFinalBundlePrice(
        flight: FlightCardNew,
        isSaverClubToggleOn: Boolean,
        bundlesInfo: FlightResponseBundleInfo,
        currentFareTypeSelected: BookingTypeSearch = MonetaryOnly
    ): Pair<String, String> {
        // With no grid entries there is nothing to price, so both texts are empty.
        if (flight.flightTypeMembershipListForGrid.isEmpty()) {
            return Pair("", "")
        }
        // Missing or unparsable bundle prices and points count as zero, so a flight without bundle
        // data shows the fare alone.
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

        // toInt truncates, so fare 5000 plus bundle 1200.7 points gives 6200. This value is used
        // when the toggle is on.
        val regularPoints = MiniCartFlightsInfo.formatPoints(
            (saversBundlePointsPerPassenger + farePoints).toInt()
        )

        val savingsPoints = MiniCartFlightsInfo.formatPoints(
            (farePoints + standardBundlePointsPerPassenger).toInt()
        )

        return when (currentFareTypeSelected) {
            PointsAndMonetary -> {
                // substringAfter returns the whole string when there is no "$", so an unprefixed
                // fare still parses.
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

            Points -> {
                // A zero bundle price leaves the cash part empty, so no "+ $0" is shown next to
                // the points.
                return if (isSaverClubToggleOn)
                    Pair(
                        regularPoints,
                        "+ $${roundUpValue(saversBundlePricePerPassenger)}".takeIf { saversBundlePricePerPassenger != 0f }
                            ?: ""
                    )
                else
                    Pair(
                        savingsPoints,
                        "+ $${roundUpValue(standardBundlePricePerPassenger)}".takeIf { standardBundlePricePerPassenger != 0f }
                            ?: ""
                    )
            }

            else -> {
                val saversFare = saversFarePrice?.substringAfter("$")
                // originalFareMonetaryOnly is preferred, with repriceFareValue as the fallback.
                // The second text is only filled when the toggle is on.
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

    fun getMiniCartBottomPrice(flight: FlightCardNew): String {
        val billablePaxCount = dataManager.getBillablePaxCount()
        // The bundle total is per passenger, so it is multiplied by the billable count. The savers
        // club fee is then added once, not per passenger.
        val addSaverClubAmountToFareValue = checkAndAddSaversClubAmount(
            price = (getTotalFlightsFareGridBundlesWithoutTaxes(
                flight.flight,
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

    private fun getTotalFlightsFareGrid(
        billablePaxCount: Int,
        loyalty: Loyalty,
        flight: Flight,
        balanceDueGrid: Float
    ): String {
        val selectedFlightType = getSelectedFlightType()
        return when (loyalty) {
            // Points loyalty shows the points total, plus cash only when a cash balance remains.
            // Every other loyalty shows currency only.
            Loyalty.PointsOnly, Loyalty.PointsAndMonetary ->
                getPointsBalance(
                    balance = MiniCartFlightsInfo.formatPoints(
                        points = getFarePoints(
                            flight,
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

    private fun getPointsBalance(balance: String, balanceDueGrid: Float): String {
        // A zero cash balance shows the points alone, with no "+ amount" suffix.
        if (balanceDueGrid == 0f) {
            return balance
        }
        return "${balance} + ${SpiritLocaleHelper.formatWithCurrency(value = balanceDueGrid)}"
    }


    private fun checkAndAddSaversClubAmount(price: Float): Float {
        val isSaverClubOn = isSaversClubOnLiveData.value ?: false
        // The fee is added only on the first journey, and only when the user opted in and the
        // toggle is on. This keeps a round trip from charging it twice.
        return if (!isReturnTrip() && hasUserOptedInForSaversClub() && isSaverClubOn) price + featureFlags.getSaverClubPrice().toFloat() else price
    }

    fun getSelectedFlight(): Flight? {
        // The most recently selected journey's flight is returned, or null when nothing is
        // selected.
        return flightDataManager.selectedFlights.lastOrNull()?.first
    }

    fun getSelectedFlights(): List<Pair<Flight, SelectedFlightType>> {

        return flightDataManager.selectedFlights
    }

    /**
     * Any booking type other than Points or PointsAndMonetary is priced as cash.
     */
    fun getSelectedFlightType(): SelectedFlightType {
        val isSaversClubOn = isSaversClubOnLiveData.value ?: false
        return when (getCurrentBookingTypeSearch()) {
            PointsAndMonetary -> if (isSaversClubOn) SelectedFlightType.SAVERS_CLUB_POINTS_WITH_CASH else SelectedFlightType.STANDARD_POINTS_WITH_CASH
            Points -> if (isSaversClubOn) SelectedFlightType.SAVERS_CLUB_POINTS else SelectedFlightType.STANDARD_POINTS
            else -> if (isSaversClubOn) SelectedFlightType.SAVERS_CLUB_CASH else SelectedFlightType.STANDARD_CASH
        }
    }


    fun isReturnTrip(): Boolean {
        // Index 0 is the first journey, and any later index counts as the return.
        return selectedJourneyIndex > 0
    }

    fun resetFlightSearch(updatedBookingTypeSearch: BookingTypeSearch) {
        // The database clear runs asynchronously, so the steps below do not wait for it to finish.
        viewModelScope.launch {
            clearPreviouslySelectedBundleFromDB()
        }
        logger.d("FlightsViewModel", "resetFlightSearch() called with updatedBookingTypeSearch: $updatedBookingTypeSearch")
        // The new filter state is built from the previous one, which supplies the sort selection,
        // before it is overwritten here.
        _availableFlightsFilterUiState.value =
            getNewFilterUiState(updatedBookingTypeSearch)
        flightDataManager.apply {
            val flightAvailabilityDataCriteria = searchFlightAvailabilityDataCriteria
            searchFlightAvailabilityDataCriteria =
                flightAvailabilityDataCriteria?.copy(bookingTypeSearch = updatedBookingTypeSearch)
        }
        // The selection is cleared before the reset flag is posted, so observers see an empty
        // selection.
        flightDataManager.clearFlightSelectionData()
        _resetFlightMutableLiveData.value = true
    }

    fun getTotalPointsRequiredForBooking(preSelectedPoints: Int): String {
        // The total is shown with thousands separators, so 12500 becomes "12,500".
        return formatWithThousandComma(
            flightDataManager.getTotalPointsRequired(
                preSelectedPoints
            )
        )
    }

}
