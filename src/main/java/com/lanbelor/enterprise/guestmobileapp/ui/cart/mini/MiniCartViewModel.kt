/*
 * Builds the UI state for a mini cart panel from one of two sources: a cart fetched through the
 * cart repository, or the flights the user has chosen locally. The value of miniCartPage decides
 * which source is used. initializeObservers sends cart-backed pages to initializeWithCart and
 * flight-selection pages to initializeWithMiniCartFlightsInfo. Both paths replace the whole
 * MiniCartUiState posted on miniCartUiStateLiveData rather than patching it. fetchCart stores each
 * successful CartData in cartData, rebuilds the state from it, and then republishes the raw result
 * on cartResponse. The click methods only record card expand flags on MiniCartAnalytics, and
 * miniCartPage must be assigned before initializeObservers runs.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.cart.mini

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.data.repositories.cart.ICartRepository
import com.lanbelor.enterprise.guestmobileapp.domain.cart.MiniCartFlightsInfo
import com.lanbelor.enterprise.guestmobileapp.domain.cart.TaxesAndFeesInfo
import com.lanbelor.enterprise.guestmobileapp.domain.cart.TaxesAndFeesSection
import com.lanbelor.enterprise.guestmobileapp.domain.cart.toTaxesAndInfo
import com.lanbelor.enterprise.guestmobileapp.locale.SpiritLocaleHelper
import com.lanbelor.enterprise.guestmobileapp.network.legacy.Analytics
import com.lanbelor.enterprise.guestmobileapp.network.legacy.Bags
import com.lanbelor.enterprise.guestmobileapp.network.legacy.Bundle
import com.lanbelor.enterprise.guestmobileapp.network.legacy.CartData
import com.lanbelor.enterprise.guestmobileapp.network.legacy.CartResponse
import com.lanbelor.enterprise.guestmobileapp.network.legacy.Collapsed
import com.lanbelor.enterprise.guestmobileapp.network.legacy.Expand
import com.lanbelor.enterprise.guestmobileapp.network.legacy.FlightsAdapterInformation
import com.lanbelor.enterprise.guestmobileapp.network.legacy.GridBundle
import com.lanbelor.enterprise.guestmobileapp.network.legacy.GridBundlesInformation
import com.lanbelor.enterprise.guestmobileapp.network.legacy.JourneyDestinations
import com.lanbelor.enterprise.guestmobileapp.network.legacy.Journeys
import com.lanbelor.enterprise.guestmobileapp.network.legacy.Options
import com.lanbelor.enterprise.guestmobileapp.network.legacy.SaversClub
import com.lanbelor.enterprise.guestmobileapp.network.legacy.Seats
import com.lanbelor.enterprise.guestmobileapp.support.IFeatureFlags
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.FlightDataManager
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.ChosenFlightsInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.Flight
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.getFarePoints
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.getTotalFlightsFare
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.getTotalFlightsFareGridBundlesWithoutTaxes
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import com.lanbelor.enterprise.guestmobileapp.utils.convertUTCDateStringToLocalDateString
import com.lanbelor.enterprise.guestmobileapp.utils.convertUTCDateStringToLocalDateStringWithTime
import com.lanbelor.enterprise.guestmobileapp.utils.isGreaterThan
import com.lanbelor.enterprise.guestmobileapp.utils.toTwoDigitDecimal

import java.io.Serializable

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * featureFlags supplies the savers club price for the flight-selection path; the Factory below
 * reads it from spiritApp when the view model is created.
 */
class MiniCartViewModel(
    private val logger: ILogger,
    private val spiritApp: SpiritMobileApplication,
    private val dataManager: DataManager,
    private val cartRepository: ICartRepository,
    private val miniCartAnalytics: MiniCartAnalytics,
    private val featureFlags: IFeatureFlags,
) : AndroidViewModel(spiritApp) {
    /**
     * Backing field for selectedFlightsInfo; the public property reads and writes it directly,
     * with no checks and no change to the posted state.
     */
    private var _selectedFlightsInfo: MiniCartFlightsInfo? = null

    var selectedFlightsInfo: MiniCartFlightsInfo?
        get() = _selectedFlightsInfo
        set(value) {
            _selectedFlightsInfo = value
        }

    /**
     * Read from the application's flight data manager on each access, so it always reflects that
     * manager's current value instead of a copy taken at construction.
     */
    val selectedFlightsType: FlightDataManager.SelectedFlightType
        get() = spiritApp.flightDataManager.selectedFlightType

    /**
     * Holds the latest successful cart payload and is written only by fetchCart;
     * initializeWithCart reads it, and each field it reads falls back to a default while it is
     * null.
     */
    internal var cartData: CartData? = null
    /**
     * lateinit, so reading it before it is assigned throws UninitializedPropertyAccessException;
     * initializeObservers reads it only when its argument is non-null.
     */
    lateinit var miniCartPage: MiniCartPage
    /**
     * Receives every result the repository emits, not only successes, so observers can react to
     * non-success results as well.
     */
    internal val _cartResponse = MutableLiveData<ObjResult<CartResponse>>()
    val cartResponse: LiveData<ObjResult<CartResponse>> = _cartResponse

    private val _stateLiveData = MutableLiveData<MiniCartUiState>()
    val miniCartUiStateLiveData: LiveData<MiniCartUiState> = _stateLiveData

    /**
     * A null miniCartFlightsInfo makes this a no-op for every page, including cart-backed pages,
     * even though initializeWithCart never uses the argument.
     */
    fun initializeObservers(miniCartFlightsInfo: MiniCartFlightsInfo?) {
        miniCartFlightsInfo?.let {
            // The when covers all eight MiniCartPage values, so adding a value to the enum needs a
            // new branch here before it will compile.
            when (miniCartPage) {
                MiniCartPage.TouristTax,
                MiniCartPage.Seats,
                MiniCartPage.Bags,
                MiniCartPage.Options,
                MiniCartPage.Bundle,
                -> {
                    // Uses whatever cartData currently holds; before any fetch succeeds, this
                    // posts a state built from null, with isCartEmpty false, itemCount 1 and empty
                    // header journeys.
                    initializeWithCart()
                }
                MiniCartPage.FlightGrid,
                MiniCartPage.TravelerDetail,
                MiniCartPage.TravelersInformation,
                -> {
                    initializeWithMiniCartFlightsInfo(miniCartFlightsInfo)
                }
            }
        }
    }

    /**
     * Returns the launched Job; collection runs in viewModelScope, which uses the main dispatcher,
     * so the LiveData values below can be assigned directly.
     */
    fun fetchCart(isTravelGuardOptedIn: Boolean? = null) = viewModelScope.launch {
        cartRepository.getCart(true, isTravelGuardOptedIn)
            .onEach { result ->
                if (result is ObjResult.Success) {
                    cartData = result.data.data
                    // The UI state is rebuilt before the result is published, so an observer of
                    // cartResponse that reads miniCartUiStateLiveData already sees the new cart.
                    initializeWithCart()
                }
                // Assigned for every emitted result, after any success has already updated
                // cartData.
                _cartResponse.value = result
            }.collect()
    }

    // Stores the flight card expand state for analytics
    fun flightsClicked(expanded: Boolean) {
        miniCartAnalytics.flightCardExpanded = expanded
    }

    // Stores the grid bundles card expand state for analytics
    fun gridBundlesClicked(expanded: Boolean) {
        miniCartAnalytics.gridBundlesCardExpanded = expanded
    }

    // Stores the savers club card expand state for analytics
    fun saversClubClicked(expanded: Boolean) {
        miniCartAnalytics.saversClubExpanded = expanded
    }

    // Stores the bundle card expand state for analytics
    fun bundlesClicked(expanded: Boolean) {
        miniCartAnalytics.bundleExpanded = expanded
    }

    // Stores the seats card expand state for analytics
    fun seatsClicked(expanded: Boolean) {
        miniCartAnalytics.seatsExpanded = expanded
    }

    // Stores the bags card expand state for analytics
    fun bagsClicked(expanded: Boolean) {
        miniCartAnalytics.bagsExpanded = expanded
    }

    // Stores the options card expand state for analytics
    fun optionsCLicked(expanded: Boolean) {
        miniCartAnalytics.optionsExpanded = expanded
    }

    // Stores the taxes and fees card expand state for analytics
    fun taxesAndFeesClicked(expandedState: Boolean) {
        miniCartAnalytics.taxesAndFeesExpanded = expandedState
    }

    /**
     * Builds the state with no server cart, pricing everything from the chosen flights, the
     * membership opt-in flag and the feature-flag savers club price.
     */
    private fun initializeWithMiniCartFlightsInfo(miniCartFlightsInfo: MiniCartFlightsInfo) {
        logger.d(TAG, "initializing with miniCartFlightsInfo $miniCartFlightsInfo")
        // itemCount is the number of chosen flights, and the header treats more than one chosen
        // flight as a round trip.
        _stateLiveData.value = MiniCartUiState(
            isCartEmpty = false,
            balanceDue = run {
                // A missing grid balance counts as 0; for example, a balance of 120.50 with
                // membership opted in and a club price of 59.95 gives 180.45 before currency
                // formatting.
                var totalBalanceAmount: Float = miniCartFlightsInfo.totalBalanceDueGrid ?: 0f
                if (dataManager.isOptedMembership) {
                    totalBalanceAmount += featureFlags.saverClubPrice.toFloat()
                }
                // The empty-string fallback applies only if formatWithCurrency returns null.
                SpiritLocaleHelper.formatWithCurrency(
                    totalBalanceAmount,
                )
            } ?: "",
            isSaversClub = miniCartFlightsInfo.isSaversClubMember,
            itemCount = miniCartFlightsInfo.chosenFlights.size,
            flightsAdapterInfo = transformFlightListToFlightsObject(
                miniCartFlightsInfo,
            ),
            saversClub = if (dataManager.isOptedMembership) {
                // Shown only when the membership is opted in; the amount applies the
                // dollar_amount_symbol format string to the club price rounded to two decimals.
                SaversClub(
                    header = spiritApp.getString(R.string.saver_club),
                    saversClubTitle = spiritApp.getString(R.string.saver_club_membership),
                    saversClubDuration = spiritApp.getString(R.string.saver_club_duration),
                    amount = String.format(
                        spiritApp.getString(R.string.dollar_amount_symbol),
                        featureFlags.saverClubPrice.toTwoDigitDecimal(),
                    ),
                )
            } else {
                null
            },
            gridBundlesList = miniCartFlightsInfo.gridBundlesList,
            taxesAndFeesInfo = TaxesAndFeesInfo(
                header = spiritApp.getString(R.string.taxes_and_fees),
                amount = getTaxesAndFee(
                    miniCartFlightsInfo,
                ),
                section = (getTaxesAndFee(miniCartFlightsInfo))?.let {
                    // getTaxesAndFee returns non-null only for PointsOnly loyalty, so every other
                    // loyalty mode gets a null amount and an empty section list.
                    listOf(
                        TaxesAndFeesSection(
                            description = spiritApp.getString(R.string.fare_taxes),
                            amount = it,
                        ),
                    )
                } ?: listOf(),
            ),
            totalAmountForMiniCartCollapsedView = miniCartFlightsInfo.farePointsCollapsed,
            header = Header(
                isRoundTrip = miniCartFlightsInfo.chosenFlights.map { it.flight }.size.isGreaterThan(1),
                journeys = getJourneyListForSelectedFlights(miniCartFlightsInfo.chosenFlights.map { it.flight }),
                isMultiCity = miniCartFlightsInfo.chosenFlights.map { it.flight }.isMultiCity(),
            ),
        )
    }

    /**
     * Counts the distinct first-departure and last-arrival stations across flights. For example,
     * MCO→LAS plus LAS→MCO gives {MCO, LAS}, which is 2 and so false. MCO→LAS plus LAS→DEN gives
     * 3, which is true. first() and last() throw if a flight has no segments.
     */
    private fun List<Flight>.isMultiCity(): Boolean {
        val departureStations = map { it.details.segments.first().departureStation }.toSet()
        val arrivalStations = map { it.details.segments.last().arrivalStation }.toSet()
        val unrepeatedStations: Set<String> = departureStations union arrivalStations
        return unrepeatedStations.size > 2
    }

    /**
     * Produces one origin–destination pair per flight, collapsing connecting segments to the
     * flight's two endpoints, in the same order as the input list.
     */
    private fun getJourneyListForSelectedFlights(selectedJourneys: List<Flight>): List<JourneyDestinations> {
        val journeyList: MutableList<JourneyDestinations> = mutableListOf()
        selectedJourneys.forEach {
            journeyList.add(
                JourneyDestinations(
                    it.details.segments.first().departureStation,
                    it.details.segments.last().arrivalStation,
                ),
            )
        }
        return journeyList
    }

    /**
     * Maps the server cart straight into the state; itemCount is fixed at 1, and totalAmount is
     * the amount's toString, so its formatting depends on that type.
     */
    internal fun initializeWithCart() {
        logger.d(TAG, "initializeWithCart called with $cartData")
        _stateLiveData.value = MiniCartUiState(
            isCartEmpty = cartData?.isEmptyMiniCart ?: false,
            totalAmount = cartData?.total?.amount?.toString(),
            isSaversClub = cartData?.isSaversClub ?: false,
            saversClub = cartData?.saversclub,
            seats = cartData?.seats,
            bags = cartData?.bags,
            bundle = cartData?.bundle,
            taxesAndFeesInfo = cartData?.taxesAndFees?.toTaxesAndInfo(),
            options = cartData?.options?.apply {
                // apply changes the options object held inside cartData itself, and when uiConfig
                // or its nested parts are null, both TGI fields are overwritten with null.
                tgiHeader = cartData?.uiConfig?.optionsTgi?.tgi?.header
                tgiSubHeader = cartData?.uiConfig?.optionsTgi?.tgi?.subHeader
            },
            analytics = cartData?.analytics,
            header = Header(
                isRoundTrip = cartData?.total?.isRoundTrip ?: false,
                journeys = cartData?.total?.journeys ?: emptyList(),
                isMultiCity = cartData?.total?.isMultiCity ?: false,
            ),
            balanceDue = cartData?.balanceDue?.amount ?: "",
            itemCount = 1,
            flightsAdapterInfo = cartData?.flights,
        )
    }

    /**
     * Gives one collapsed summary per chosen flight and a single Expand whose journey list holds
     * every segment of every flight.
     */
    private fun transformFlightListToFlightsObject(
        miniCartFlightsInfo: MiniCartFlightsInfo,
    ): FlightsAdapterInformation {
        val flightList: List<Flight> =
            miniCartFlightsInfo.chosenFlights.map { it.flight }
        return FlightsAdapterInformation(
            header = spiritApp.getString(R.string.cart_item_type_flights_label),
            amount = miniCartFlightsInfo.farePoints,
            collapsed = flightList.map {
                Collapsed(
                    origin = it.details.segments.first().departureStation,
                    destination = it.details.segments.last().arrivalStation,
                    flightDate = getDepartureDateWithTime(it),
                )
            },
            expand = listOf(
                Expand(
                    journeys = getJourneyList(miniCartFlightsInfo),
                ),
            ),
        )
    }

    /**
     * Sums the per-passenger standard price of each flight's selected bundle; for example, prices
     * of 25.00 and null give 25.00, because flights with no matching bundle or price add null and
     * filterNotNull drops them.
     */
    private fun transformFlightListToGridBundlesObject(
        miniCartFlightsInfo: MiniCartFlightsInfo,
    ): GridBundlesInformation {
        val flightList: List<Flight> =
            miniCartFlightsInfo.chosenFlights.map { it.flight }
        val bundlePrice = mutableListOf<Float?>()
        miniCartFlightsInfo.chosenFlights.forEach {
            bundlePrice.add(
                it.flight.bundleData?.find { bundle ->
                    bundle.bundleCode == it.flight.selectedBundleCode
                }?.standardActualPricePerPax?.toFloat(),
            )
        }
        return GridBundlesInformation(
            header = spiritApp.getString(R.string.travel_option),
            amount =
            SpiritLocaleHelper.formatWithCurrency(bundlePrice.filterNotNull().sum()),
            collapsed = flightList.map {
                Collapsed(
                    origin = it.details.segments.first().departureStation,
                    destination = it.details.segments.last().arrivalStation,
                    flightDate = getDepartureDateWithTime(it),
                )
            },
            expand = listOf(
                Expand(gridBundles = getGridBundles(miniCartFlightsInfo)),
            ),
        )
    }

    /**
     * Emits one GridBundle per chosen flight whose bundleData has an entry matching
     * selectedBundleCode; flights with no match are skipped, so the list can be shorter than
     * chosenFlights.
     */
    private fun getGridBundles(
        miniCartFlightsInfo: MiniCartFlightsInfo,
    ): List<GridBundle> {
        val gridBundleList = mutableListOf<GridBundle>()
        miniCartFlightsInfo.chosenFlights.forEach {
            it.flight.bundleData?.find { bundle ->
                bundle.bundleCode == it.flight.selectedBundleCode
            }?.let { bundle ->
                val gridBundle = GridBundle(
                    header = "Bundle",
                    amount = SpiritLocaleHelper.formatWithCurrency(
                        bundle.standardActualPricePerPax?.toFloat(),
                    ),
                    name = bundle.bundleTitle,
                    benefits = bundle.bundleFeatures,
                )
                gridBundleList.add(gridBundle)
            }
        }
        return gridBundleList.toList()
    }

    /**
     * Emits one Journeys per segment, not per flight; date, amount and layover subtitle are
     * flight-level, so a two-segment outbound plus a nonstop return gives three entries, and both
     * outbound entries carry the same amount.
     */
    private fun getJourneyList(
        miniCartFlightsInfo: MiniCartFlightsInfo,
    ): List<Journeys> {
        val journeyList: MutableList<Journeys> = mutableListOf()
        miniCartFlightsInfo.chosenFlights.forEach { int ->
            int.flight.details.segments.forEach {
                val journey = Journeys(
                    origin = it.departureStation,
                    destination = it.arrivalStation,
                    flightDate = getDepartureDate(int.flight),
                    departs = it.departs,
                    arrives = it.arrives,
                    amount = getFareGrid(
                        int,
                        miniCartFlightsInfo,
                    ),
                    layover = it.layover,
                    layoverSubTitle = int.flight.scheduling.layoverSubTitle,
                )
                journeyList.add(journey)
            }
        }
        return journeyList.toList()
    }

    /**
     * Returns null when filtering or departureTime is missing; otherwise it returns the UTC
     * departure converted to a local date and time string.
     */
    private fun getDepartureDateWithTime(flight: Flight): String? {
        return flight.filtering?.departureTime?.convertUTCDateStringToLocalDateStringWithTime()
    }

    private fun getDepartureDate(flight: Flight): String? {
        return flight.filtering?.departureTime?.convertUTCDateStringToLocalDateString()
    }

    /**
     * Only PointsOnly loyalty yields a value, computed as the sum of each flight's total fare
     * times billablePaxCount; for example, fares of 12.50 and 10.00 with 2 passengers give 45.00.
     * All other modes return null.
     */
    private fun getTaxesAndFee(miniCartFlightsInfo: MiniCartFlightsInfo): String? {
        var totalTaxesAndFees: Float = 0f
        if (miniCartFlightsInfo.selectedFlightLoyalty == FlightDataManager.Loyalty.PointsOnly) {
            miniCartFlightsInfo.chosenFlights.forEach {
                val fare =
                    it.flight.getTotalFlightsFare(selectedFlightType = it.selectedFlightType) *
                        miniCartFlightsInfo.billablePaxCount
                totalTaxesAndFees += fare
            }
            return SpiritLocaleHelper.formatWithCurrency(totalTaxesAndFees)
        }
        return null
    }

    /**
     * Formats one chosen flight's price by loyalty mode, always multiplying by billablePaxCount:
     * points only, points plus currency joined by " + ", or currency only.
     */
    private fun getFare(
        chosenFlightsInfo: ChosenFlightsInfo,
        miniCartFlightsInfo: MiniCartFlightsInfo,
    ): String? {
        return when (miniCartFlightsInfo.selectedFlightLoyalty) {
            FlightDataManager.Loyalty.PointsOnly -> {
                val flightPoints =
                    chosenFlightsInfo.flight.getFarePoints(selectedFlightType = chosenFlightsInfo.selectedFlightType) *
                        miniCartFlightsInfo.billablePaxCount
                MiniCartFlightsInfo.formatPoints(flightPoints)
            }
            FlightDataManager.Loyalty.PointsAndMonetary -> {
                val flightPoints =
                    MiniCartFlightsInfo.formatPoints(
                        chosenFlightsInfo.flight.getFarePoints(
                            chosenFlightsInfo.selectedFlightType,
                        ) * miniCartFlightsInfo.billablePaxCount,
                    )
                val monetaryAmount =
                    chosenFlightsInfo.flight.getTotalFlightsFare(chosenFlightsInfo.selectedFlightType) *
                        miniCartFlightsInfo.billablePaxCount
                "$flightPoints + ${SpiritLocaleHelper.formatWithCurrency(monetaryAmount)}"
            }
            FlightDataManager.Loyalty.MonetaryOnly -> {
                SpiritLocaleHelper.formatWithCurrency(
                    chosenFlightsInfo.flight.getTotalFlightsFare(selectedFlightType = chosenFlightsInfo.selectedFlightType) *
                        miniCartFlightsInfo.billablePaxCount,
                )
            }
        }
    }

    /**
     * Like getFare, but it uses the grid bundle fare without taxes, and the PointsOnly and
     * PointsAndMonetary branches build the same string; for example, 5000 points, 2 passengers and
     * 15.00 give formatPoints(10000) + " + " + the formatted 30.00.
     */
    private fun getFareGrid(
        chosenFlightsInfo: ChosenFlightsInfo,
        miniCartFlightsInfo: MiniCartFlightsInfo,
    ): String? {
        return when (miniCartFlightsInfo.selectedFlightLoyalty) {
            FlightDataManager.Loyalty.PointsOnly -> {
                val flightPoints = MiniCartFlightsInfo.formatPoints(
                    chosenFlightsInfo.flight.getFarePoints(
                        chosenFlightsInfo.selectedFlightType,
                    ) * miniCartFlightsInfo.billablePaxCount,
                )
                val monetaryAmount = chosenFlightsInfo.flight.getTotalFlightsFareGridBundlesWithoutTaxes(
                    chosenFlightsInfo.selectedFlightType,
                ) * miniCartFlightsInfo.billablePaxCount
                "$flightPoints + ${
                SpiritLocaleHelper.formatWithCurrency(
                    monetaryAmount,
                )
                }"
            }
            FlightDataManager.Loyalty.PointsAndMonetary -> {
                val flightPoints = MiniCartFlightsInfo.formatPoints(
                    chosenFlightsInfo.flight.getFarePoints(
                        chosenFlightsInfo.selectedFlightType,
                    ) * miniCartFlightsInfo.billablePaxCount,
                )
                val monetaryAmount = chosenFlightsInfo.flight.getTotalFlightsFareGridBundlesWithoutTaxes(
                    chosenFlightsInfo.selectedFlightType,
                ) * miniCartFlightsInfo.billablePaxCount
                "$flightPoints + ${
                SpiritLocaleHelper.formatWithCurrency(
                    monetaryAmount,
                )
                }"
            }
            FlightDataManager.Loyalty.MonetaryOnly -> {
                SpiritLocaleHelper.formatWithCurrency(
                    chosenFlightsInfo.flight.getTotalFlightsFareGridBundlesWithoutTaxes(
                        selectedFlightType = chosenFlightsInfo.selectedFlightType,
                    ) * miniCartFlightsInfo.billablePaxCount,
                )
            }
        }
    }

    /**
     * Only header has no default; the flight-selection path fills gridBundlesList and the
     * collapsed total, while the cart path fills seats, bags, options, bundle and analytics.
     */
    data class MiniCartUiState(
        val isCartEmpty: Boolean = false,
        val totalAmount: String? = null,
        val balanceDue: String = "",
        val itemCount: Int = 0,
        val flightsAdapterInfo: FlightsAdapterInformation? = null,
        val gridBundlesInfo: GridBundlesInformation? = null,
        val isSaversClub: Boolean = false,
        val saversClub: SaversClub? = null,
        val seats: Seats? = null,
        val bags: Bags? = null,
        val options: Options? = null,
        val bundle: Bundle? = null,
        val gridBundlesList: List<GridBundle>? = null,
        val taxesAndFeesInfo: TaxesAndFeesInfo? = null,
        val analytics: Analytics? = null,
        val header: Header,
        val totalAmountForMiniCartCollapsedView: String? = null,
    )

    /**
     * journeys holds one origin–destination pair per journey, whether it comes from the chosen
     * flights or from the cart total.
     */
    data class Header(
        val isRoundTrip: Boolean,
        val journeys: List<JourneyDestinations>,
        val isMultiCity: Boolean,
    )

    /**
     * The featureFlags dependency is not a constructor parameter here; create reads it from
     * spiritApp each time a view model is built.
     */
    class Factory(
        private val logger: ILogger,
        private val spiritApp: SpiritMobileApplication,
        private val dataManager: DataManager,
        private val cartRepository: ICartRepository,
        private val miniCartAnalytics: MiniCartAnalytics,
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // isAssignableFrom also accepts a request for a supertype of MiniCartViewModel, and
            // the unchecked cast to T relies on that check.
            return if (modelClass.isAssignableFrom(MiniCartViewModel::class.java)) {
                val featureFlag = spiritApp.featureFlags
                MiniCartViewModel(
                    logger,
                    spiritApp,
                    dataManager,
                    cartRepository,
                    miniCartAnalytics,
                    featureFlag,
                ) as T
            } else {
                // Any other requested class fails at creation time instead of returning a wrong
                // type.
                throw IllegalArgumentException("Unable to create instance of unexpected view model class: ${modelClass.name}")
            }
        }
    }

    companion object {
        /**
         * Tag passed to logger.d by both state-building paths.
         */
        const val TAG = "MiniCartViewModel"
    }

    enum class MiniCartNavigationAction {
        ShowMiniCart,
        ContinueToNextScreen,
    }

    /**
     * Serializable, so a value can be stored in saved state or intent extras; initializeObservers
     * treats Seats, Bags, Options, TouristTax and Bundle as cart-backed and the other three as
     * flight-selection pages.
     */
    enum class MiniCartPage : Serializable {
        Seats,
        Bags,
        Options,
        TouristTax,
        Bundle,
        TravelerDetail,
        TravelersInformation,
        FlightGrid,
    }
}
