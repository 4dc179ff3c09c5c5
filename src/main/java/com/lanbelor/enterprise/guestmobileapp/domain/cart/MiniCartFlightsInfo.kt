/*
 * Builds and carries a parcelable summary of the current flight selection for the mini cart. The
 * `create` and `gridCreate` factories read the selected flights and the flight type from
 * `IFlightDataManager`, and the billable passenger count and membership flag from an optional
 * `DataManager`. They sum per-flight fares and multiply the sum by the passenger count, choose a
 * `Loyalty` mode from the flight type, and turn the totals into points and currency strings.
 * `gridCreate` also gathers each flight's chosen bundle and computes bundle-based totals with and
 * without taxes. Without a `DataManager`, every total and the passenger count stay 0.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.cart

import android.os.Parcelable
import com.lanbelor.enterprise.guestmobileapp.locale.SpiritLocaleHelper
import com.lanbelor.enterprise.guestmobileapp.network.legacy.GridBundle
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.FlightDataManager.BookingTypeSearch
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.FlightDataManager.Loyalty
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.FlightDataManager.SelectedFlightType
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.IFlightDataManager
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.ChosenFlightsInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.Flight
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.Journey
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.getFarePoints
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.getTotalFlightsFare
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.getTotalFlightsFareGridBundles
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.getTotalFlightsFareGridBundlesWithoutTaxes
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import kotlinx.parcelize.Parcelize
import java.text.NumberFormat
import java.util.Locale

/**
 * Immutable mini cart state. `totalBalanceDueGrid` and `gridBundlesList` stay null unless built by
 * `gridCreate`. `farePoints` is the detailed price string and `farePointsCollapsed` is the string
 * for the collapsed cart.
 */
@Parcelize
data class MiniCartFlightsInfo(
    val billablePaxCount: Int,
    val chosenFlights: List<ChosenFlightsInfo>,
    val flightType: SelectedFlightType,
    val isSaversClubMember: Boolean,
    val isSaversClubPurchased: Boolean,
    val totalBalanceDue: Float,
    val totalBalanceDueGrid: Float? = null,
    val farePoints: String? = null,
    val farePointsCollapsed: String? = null,
    val selectedFlightLoyalty: Loyalty,
    val bookingTypeSearch: BookingTypeSearch,
    val journeys: List<Journey>,
    val gridBundlesList: List<GridBundle>? = null
) : Parcelable {

    /**
     * The factories and helpers keep no state; every value comes from the arguments passed to
     * them.
     */
    companion object {

        /**
         * Builds the mini cart info without grid bundles
         *
         * @param flightDataManager manager holding the selected flights
         * @return MiniCartFlightsInfo instance
         * */

        fun create(
            dataManager: DataManager? = null,
            flightDataManager: IFlightDataManager
        ): MiniCartFlightsInfo {
            // Each entry pairs a `Flight` with the `SelectedFlightType` used to price it. The same
            // pairs feed every total and points helper below.
            val selectedFlights = flightDataManager.selectedFlights
            val chosenFlights = selectedFlights.map {
                ChosenFlightsInfo(it.first, it.second)
            }
            val selectedFlightType = flightDataManager.selectedFlightType

            // Remains 0 when `dataManager` is null, so the strings below then show zero cash.
            var balanceDue = 0f
            dataManager?.let { dManager ->
                val billablePaxCount = dManager.billablePaxCount
                // Sums the per-flight fares first, then multiplies once by the passenger count.
                // For example, fares of 50 and 70 with 2 passengers give (50 + 70) * 2 = 240.
                balanceDue = selectedFlights.fold(balanceDue) { acc, flightInfo ->
                    acc + (flightInfo.first.getTotalFlightsFare(flightInfo.second))
                }.times(billablePaxCount)
            }

            // Both the points strings and `bookingTypeSearch` depend on this mode, so it must be
            // resolved before them.
            val selectedFlightLoyalty = getSelectedFlightLoyalty(selectedFlightType)
            val passenger = dataManager?.billablePaxCount ?: 0
            val isSaverClub = selectedFlightType.isSaversClub
            val isSaverClubPurchased = dataManager?.isOptedMembership ?: false
            // Detailed string: points only, points plus cash, or currency only, depending on the
            // loyalty mode.
            val farePoints = getTotalFlightsFare(
                dataManager?.billablePaxCount ?: 0,
                selectedFlightLoyalty,
                selectedFlights,
                balanceDue
            )
            // Collapsed string: a points-only booking is rendered as points plus cash here, so any
            // nonzero `balanceDue` still appears.
            val farePointsCollapsed = getTotalFlightsFareForCollapsedMiniCart(
                dataManager?.billablePaxCount ?: 0,
                selectedFlightLoyalty,
                selectedFlights,
                balanceDue
            )
            val bookingTypeSearch = getBookingTypeSearch(selectedFlightLoyalty)
            // Falls back to an empty list when no journey info is loaded.
            val flightsList = flightDataManager.currentJourneyInfo?.journeys ?: listOf()
            // Grid fields are left at their null defaults here.
            return MiniCartFlightsInfo(
                passenger,
                chosenFlights,
                selectedFlightType,
                isSaverClub,
                isSaverClubPurchased,
                balanceDue,
                farePoints = farePoints,
                farePointsCollapsed = farePointsCollapsed,
                selectedFlightLoyalty = selectedFlightLoyalty,
                bookingTypeSearch = bookingTypeSearch,
                journeys = flightsList
            )
        }

        /**
         * Builds the mini cart info including grid bundles
         *
         * @param flightDataManager manager holding the selected flights
         * @return MiniCartFlightsInfo instance
         * */

        fun gridCreate(
            dataManager: DataManager? = null,
            flightDataManager: IFlightDataManager,
            saversClubPrice : Float? = null
        ): MiniCartFlightsInfo {
            val selectedFlights = flightDataManager.selectedFlights
            val chosenFlights = selectedFlights.map {
                ChosenFlightsInfo(it.first, it.second)
            }
            // Only flights whose selected bundle is found contribute, so this list can be shorter
            // than `selectedFlights`.
            val gridBundles = getGridBundlesFromSelectedFlights(selectedFlights)
            val selectedFlightType = flightDataManager.selectedFlightType

            var balanceDue = 0f
            dataManager?.let { dManager ->
                val billablePaxCount = dManager.billablePaxCount
                balanceDue = selectedFlights.fold(balanceDue) { acc, flightInfo ->
                    acc + (flightInfo.first.getTotalFlightsFare(flightInfo.second))
                }.times(billablePaxCount)
            }

            // Same sum-then-multiply pattern as `balanceDue`, but it uses the fare that includes
            // the grid bundle.
            var balanceDueGrid = 0f
            dataManager?.let { dManager ->
                val billablePaxCount = dManager.billablePaxCount
                balanceDueGrid = selectedFlights.fold(balanceDueGrid) { acc, flightInfo ->
                    acc + (flightInfo.first.getTotalFlightsFareGridBundles(flightInfo.second))
                }.times(billablePaxCount)
            }

            // Bundle-inclusive fare without taxes. It feeds the detailed `farePoints` string.
            var balanceDueGridWithoutTaxes = 0f
            dataManager?.let { dManager ->
                val billablePaxCount = dManager.billablePaxCount
                balanceDueGridWithoutTaxes = selectedFlights.fold(balanceDueGridWithoutTaxes) { acc, flightInfo ->
                    acc + (flightInfo.first.getTotalFlightsFareGridBundlesWithoutTaxes(flightInfo.second))
                }.times(billablePaxCount)
            }

            // Same fold as the block above. The Savers Club price may then be added to it, and
            // this total feeds only the collapsed string.
            var balanceDueWithoutTaxes = 0f
            dataManager?.let { dManager ->
                val billablePaxCount = dManager.billablePaxCount
                balanceDueWithoutTaxes = selectedFlights.fold(balanceDueWithoutTaxes) { acc, flightInfo ->
                    acc + (flightInfo.first.getTotalFlightsFareGridBundlesWithoutTaxes(flightInfo.second))
                }.times(billablePaxCount)
                
                // The price is added once, after the passenger multiplication, and only when
                // `saversClubPrice` is non-null. For example, 100 without taxes plus a price of
                // 59.95 gives 159.95.
                if (shouldAddSaversClubPrice(dManager, flightDataManager)) {
                    saversClubPrice?.let {
                        balanceDueWithoutTaxes += it
                    }
                }
            }

            val selectedFlightLoyalty = getSelectedFlightLoyalty(selectedFlightType)
            val passenger = dataManager?.billablePaxCount ?: 0
            val isSaverClub = selectedFlightType.isSaversClub
            val isSaverClubPurchased = dataManager?.isOptedMembership ?: false
            // Uses the total without the Savers Club price, so the detailed and collapsed strings
            // can differ by that amount.
            val farePoints = getTotalFlightsFareGrid(
                dataManager?.billablePaxCount ?: 0,
                selectedFlightLoyalty,
                selectedFlights,
                balanceDueGridWithoutTaxes
            )
            val farePointsCollapsed = getTotalFlightsFareForCollapsedMiniCart(
                dataManager?.billablePaxCount ?: 0,
                selectedFlightLoyalty,
                selectedFlights,
                balanceDueWithoutTaxes
            )
            val bookingTypeSearch = getBookingTypeSearch(selectedFlightLoyalty)
            val flightsList = flightDataManager.currentJourneyInfo?.journeys ?: listOf()
            // `totalBalanceDue` still holds the plain fare total, while the bundle total goes into
            // `totalBalanceDueGrid`.
            return MiniCartFlightsInfo(
                passenger,
                chosenFlights,
                selectedFlightType,
                isSaverClub,
                isSaverClubPurchased,
                balanceDue,
                balanceDueGrid,
                farePoints = farePoints,
                farePointsCollapsed = farePointsCollapsed,
                selectedFlightLoyalty = selectedFlightLoyalty,
                bookingTypeSearch = bookingTypeSearch,
                journeys = flightsList,
                gridBundlesList = gridBundles
            )
        }

        /**
         * Check if SaverClub price should be added to the collapsed total
         * 
         * @param dataManager data manager with membership status
         * @param flightDataManager flight data manager with selected flight type
         * @return true if SaverClub price should be added, false otherwise
         */
        private fun shouldAddSaversClubPrice(
            dataManager: DataManager,
            flightDataManager: IFlightDataManager
        ): Boolean {
            // Membership opted in and a Savers Club flight type selected
            return dataManager.isOptedMembership
                    && (flightDataManager.selectedFlightType == SelectedFlightType.SAVERS_CLUB_POINTS
                    || flightDataManager.selectedFlightType == SelectedFlightType.SAVERS_CLUB_POINTS_WITH_CASH
                    || flightDataManager.selectedFlightType == SelectedFlightType.SAVERS_CLUB_CASH)
        }

        /**
         * For each flight, finds the bundle whose code equals `selectedBundleCode`. A flight with
         * null `bundleData` or no matching code adds nothing, so indexes in the result need not
         * line up with the flights.
         */
        private fun getGridBundlesFromSelectedFlights(
            selectedFlights: List<Pair<Flight, SelectedFlightType>>
        ): List<GridBundle> {
            val result = mutableListOf<GridBundle>()
            for (element in selectedFlights) {
                val flightResponseBundleInfo =
                    element.first.bundleData?.find {
                        it.bundleCode == element.first.selectedBundleCode
                    }

                flightResponseBundleInfo?.let {
                    // Every entry gets the fixed label "Bundle" together with the per-passenger
                    // price, title and features of the matched bundle.
                    result.add(
                        GridBundle(
                            "Bundle",
                            flightResponseBundleInfo.standardActualPricePerPax,
                            flightResponseBundleInfo.bundleTitle,
                            flightResponseBundleInfo.bundleFeatures
                        )
                    )
                }
            }
            return result
        }

        /**
         * A one-to-one map with no `else` branch, so adding a `Loyalty` value forces this `when`
         * to be updated.
         */
        private fun getBookingTypeSearch(loyalty: Loyalty): BookingTypeSearch {
            return when (loyalty) {
                Loyalty.PointsOnly -> BookingTypeSearch.Points
                Loyalty.PointsAndMonetary -> BookingTypeSearch.PointsAndMonetary
                Loyalty.MonetaryOnly -> BookingTypeSearch.MonetaryOnly
            }
        }

        /**
         * Unlike `getTotalFlightsFare`, `PointsOnly` here also appends cash through
         * `getPointsBalance`. This makes the two points branches identical.
         */
        private fun getTotalFlightsFareGrid(
            billablePaxCount: Int,
            loyalty: Loyalty,
            selectedFlights: List<Pair<Flight, SelectedFlightType>>,
            balanceDueGridWithoutTaxes: Float
        ): String {
            return when (loyalty) {
                Loyalty.PointsOnly -> {
                    // Each flight's points are multiplied by the passenger count. For example,
                    // 5,000 and 7,500 points with 2 passengers give 25,000, which formats as
                    // "25,000pts".
                    val points = selectedFlights.fold(0) { acc, flightInfo ->
                        acc + ((flightInfo.first.getFarePoints(flightInfo.second)) * billablePaxCount)
                    }
                    getPointsBalance(formatPoints(points), balanceDueGridWithoutTaxes)
                }
                Loyalty.PointsAndMonetary -> {
                    val points = selectedFlights.fold(0) { acc, flightInfo ->
                        acc + ((flightInfo.first.getFarePoints(flightInfo.second)) * billablePaxCount)
                    }
                    getPointsBalance(formatPoints(points), balanceDueGridWithoutTaxes)
                }
                Loyalty.MonetaryOnly -> {
                    // `orEmpty` yields "" when the currency formatter returns null.
                    SpiritLocaleHelper.formatWithCurrency(balanceDueGridWithoutTaxes).orEmpty()
                }
            }
        }

        /**
         * Cash is appended only when the balance is nonzero and the points string is not "0pts".
         * Otherwise the points string is returned alone, even when there is a cash balance.
         */
        private fun getPointsBalance(formattedPoints: String, balanceDueGridWithoutTaxes: Float): String {
            return if (balanceDueGridWithoutTaxes != 0.0f && formattedPoints != "0pts")
                "$formattedPoints + ${SpiritLocaleHelper.formatWithCurrency(balanceDueGridWithoutTaxes)}"
            else formattedPoints
        }

        /**
         * Non-grid variant: `PointsOnly` shows points alone, `PointsAndMonetary` may add cash, and
         * `MonetaryOnly` shows currency alone.
         */
        private fun getTotalFlightsFare(
            billablePaxCount: Int,
            loyalty: Loyalty,
            selectedFlights: List<Pair<Flight, SelectedFlightType>>,
            totalBalanceDue: Float
        ): String {
            return when (loyalty) {
                Loyalty.PointsOnly -> {
                    // Points are counted per passenger, as in the grid variant.
                    val points = selectedFlights.fold(0) { acc, flightInfo ->
                        acc + ((flightInfo.first.getFarePoints(flightInfo.second)) * billablePaxCount)
                    }
                    formatPoints(points)
                }
                Loyalty.PointsAndMonetary -> {
                    val points = selectedFlights.fold(0) { acc, flightInfo ->
                        acc + ((flightInfo.first.getFarePoints(flightInfo.second)) * billablePaxCount)
                    }
                    getPointsBalance(formatPoints(points), totalBalanceDue)
                }
                Loyalty.MonetaryOnly -> {
                    // An empty string results if formatting returns null.
                    SpiritLocaleHelper.formatWithCurrency(totalBalanceDue).orEmpty()
                }
            }
        }

        /**
         * Only `MonetaryOnly` is kept. Both points modes are routed through the
         * `PointsAndMonetary` branch, so any nonzero balance is shown next to the points.
         */
        private fun getTotalFlightsFareForCollapsedMiniCart(
            billablePaxCount: Int,
            loyalty: Loyalty,
            selectedFlights: List<Pair<Flight, SelectedFlightType>>,
            totalBalanceDue: Float
        ): String {
            val selectedLoyalty = when (loyalty) {
                Loyalty.MonetaryOnly -> loyalty
                else -> Loyalty.PointsAndMonetary
            }

            return getTotalFlightsFare(
                billablePaxCount,
                selectedLoyalty,
                selectedFlights,
                totalBalanceDue
            )
        }

        /**
         * Always groups digits by US rules, whatever the device locale, so 12500 becomes
         * "12,500pts". On an exception it returns "0pts", which `getPointsBalance` treats as zero
         * points.
         */
        fun formatPoints(points: Int): String {
            return try {
                "${NumberFormat.getInstance(Locale.US).format(points)}pts"
            } catch (e: Exception) {
                "0pts"
            }
        }

        /**
         * Points-only and points-with-cash types map to their loyalty modes. Every other type,
         * `SAVERS_CLUB_CASH` among them, maps to `MonetaryOnly`.
         */
        fun getSelectedFlightLoyalty(selectedFlightType: SelectedFlightType): Loyalty {
            return when (selectedFlightType) {
                SelectedFlightType.STANDARD_POINTS -> Loyalty.PointsOnly
                SelectedFlightType.STANDARD_POINTS_WITH_CASH -> Loyalty.PointsAndMonetary
                SelectedFlightType.SAVERS_CLUB_POINTS -> Loyalty.PointsOnly
                SelectedFlightType.SAVERS_CLUB_POINTS_WITH_CASH -> Loyalty.PointsAndMonetary
                else -> Loyalty.MonetaryOnly
            }
        }
    }
}
