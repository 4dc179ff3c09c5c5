/*
 * Builds and sends analytics events for the seat selection screen: the bottom sheet and top tile
 * bundle upsell views, and the add-to-cart event when a seat is picked. The two upsell senders
 * build a ViewSelectComponentData through private builders, which take the price difference and
 * points difference from the shown bundle according to whether the current search books with
 * money, points or both. The add-to-cart sender fills a prebuilt text template carried by
 * SeatAnalytics, and the seat type chosen by toSeatName goes into its item name and category
 * fields. Search criteria come from the injected flight data manager and the user flow from
 * DataManager.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip

import com.lanbelor.enterprise.guestmobileapp.constants.getUserFlowInString
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.AnalyticsManager
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.EventType
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.ViewSelectComponentData
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.ViewSelectComponentType
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.getNameForViewSelectComponent
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.BundleAnalyticsInfo
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.SeatAnalytics
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.UnitsItem
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.FlightDataManager.BookingTypeSearch
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.IFlightDataManager
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FlightResponseBundleInfo
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods.getTwoDecimalFormatAmount
import com.lanbelor.enterprise.guestmobileapp.utils.toUserFlow

class SeatsCJAAnalytics(
    private val flightDataManager: IFlightDataManager,
    private val analyticsManager: AnalyticsManager,
    private val dataManager: DataManager
) {

    /**
     * Builds the bottom sheet upsell payload, whose name and message are both the fixed bottom
     * sheet label.
     */
    private fun createAnalyticsDataForBottomSheetUpsell(
        flightResponseBundleInfo: FlightResponseBundleInfo,
        options: String,
        buttonTexts: Array<String>,
        bundleAnalyticsInfo: Pair<BundleAnalyticsInfo?, String?>
    ): ViewSelectComponentData {
        return ViewSelectComponentData(
            name = getNameForViewSelectComponentBottomSheet(),
            buttons = buttonTexts,
            difference = getBundleDifferenceForAnalytics(flightResponseBundleInfo),
            flow = DataManager.getInstance().userFlow.getUserFlowInString(),
            location = SELECT_YOUR_SEATS,
            message = getNameForViewSelectComponentBottomSheet(),
            options = arrayOf(
                bundleAnalyticsInfo.second.toString(),
                options
            ),
            type = ViewSelectComponentType.BOTTOM_SHEET.value,
            value = bundleAnalyticsInfo.first?.bundlePricePerPaxAllWay?.toDoubleOrNull()
                ?: 0.0,
            points = bundleAnalyticsInfo.first?.bundlePointsPerPaxAllWay?.toIntOrNull() ?: 0,
            points_difference = getPointsDifferenceForAnalytics(flightResponseBundleInfo)
        )
    }

    /**
     * Sends the bottom sheet upsell view or select event under the caller's event type.
     */
    fun sendBottomUpsellComponentAnalyticsEvent(
        flightResponseBundleInfo: FlightResponseBundleInfo,
        eventType: EventType,
        options: String,
        buttonTexts: Array<String>,
        bundleAnalyticsInfo: Pair<BundleAnalyticsInfo?, String?>
    ) {
        AnalyticsManager.getInstance().sendEvent(
            eventType, createAnalyticsDataForBottomSheetUpsell(
                flightResponseBundleInfo,
                options,
                buttonTexts,
                bundleAnalyticsInfo
            )
        )
    }

    private fun getBundleValueForAnalytics(
        flightResponseBundleInfo: FlightResponseBundleInfo,
        bundleListFromDB: List<FlightResponseBundleInfo>
    ): Double? {
        return if (flightDataManager.searchFlightAvailabilityDataCriteria?.bookingTypesSearch == BookingTypeSearch.Points) {
            0.0
        } else {
            flightResponseBundleInfo.let { bundleInfo ->
                bundleListFromDB.filter { it.bundleCode == bundleInfo.bundleCode }
                    .singleOrNull()
                    .let { bundleFromFareSearchResults ->
                        if (bundleInfo.isSaverClub) {
                            val saverBundleValue =
                                getTwoDecimalFormatAmount(bundleFromFareSearchResults?.saverActualPricePerPax?.toDoubleOrNull()
                                    ?: 0.0)
                            saverBundleValue.toDoubleOrNull()
                        } else {
                            val standardBundleValue =
                                getTwoDecimalFormatAmount(bundleFromFareSearchResults?.standardActualPricePerPax?.toDoubleOrNull()
                                    ?: 0.0)
                            standardBundleValue.toDoubleOrNull()
                        }
                    }
            }
        }
    }

    /**
     * Returns the per-passenger price of the shown bundle, using the saver price for saver club
     * bundles and the standard price otherwise. Points-only searches report 0.0, and a null or
     * unparseable price counts as 0.0.
     */
    private fun getBundleDifferenceForAnalytics(flightResponseBundleInfo: FlightResponseBundleInfo): Double? {
        return if (flightDataManager.searchFlightAvailabilityDataCriteria?.bookingTypesSearch == BookingTypeSearch.Points) {
            0.0
        } else {
            if (flightResponseBundleInfo.isSaverClub) {
                val saverBundleDifference =
                    getTwoDecimalFormatAmount(flightResponseBundleInfo.saverActualPricePerPax?.toDoubleOrNull()
                        ?: 0.0)
                saverBundleDifference.toDoubleOrNull() ?: 0.0
            } else {
                val standardBundleDifference =
                    getTwoDecimalFormatAmount(flightResponseBundleInfo.standardActualPricePerPax?.toDoubleOrNull()
                        ?: 0.0)
                standardBundleDifference.toDoubleOrNull() ?: 0.0
            }
        }
    }

    private fun getPointsForAnalytics(
        flightResponseBundleInfo: FlightResponseBundleInfo,
        bundleListFromDB: List<FlightResponseBundleInfo>
    ): Int? {
        return if (flightDataManager.searchFlightAvailabilityDataCriteria?.bookingTypesSearch == BookingTypeSearch.Points
            || flightDataManager.searchFlightAvailabilityDataCriteria?.bookingTypesSearch == BookingTypeSearch.PointsAndMonetary
        ) {
            flightResponseBundleInfo.let { bundleInfo ->
                bundleListFromDB.filter { it.bundleCode == bundleInfo.bundleCode }
                    .singleOrNull()
                    ?.let { bundleFromFareSearchResults ->
                        if (bundleInfo.isSaverClub) {
                            bundleFromFareSearchResults.saversTotalLoyaltyPointsPerPax?.toDoubleOrNull()
                                ?.toInt()
                        } else {
                            bundleFromFareSearchResults.standardTotalLoyaltyPointsPerPax?.toDoubleOrNull()
                                ?.toInt()
                        }
                    }
            }
        } else {
            0
        }
    }

    /**
     * For Points or PointsAndMonetary searches, returns the bundle's per-passenger loyalty points:
     * saver points for saver club bundles, standard points otherwise. Other searches report 0.
     */
    private fun getPointsDifferenceForAnalytics(flightResponseBundleInfo: FlightResponseBundleInfo): Int? {
        return if (flightDataManager.searchFlightAvailabilityDataCriteria?.bookingTypesSearch == BookingTypeSearch.Points
            || flightDataManager.searchFlightAvailabilityDataCriteria?.bookingTypesSearch == BookingTypeSearch.PointsAndMonetary
        ) {
            if (flightResponseBundleInfo.isSaverClub) {
                // Parsed as Double and then truncated, so "1500.9" becomes 1500, while a null or
                // non-numeric value gives null rather than 0.
                flightResponseBundleInfo.saversTotalLoyaltyPointsPerPax?.toDoubleOrNull()?.toInt()
            } else {
                flightResponseBundleInfo.standardTotalLoyaltyPointsPerPax?.toDoubleOrNull()?.toInt()
            }
        } else {
            0
        }
    }

    /**
     * Builds the top tile upsell payload; unlike the bottom sheet payload, its flow is the fixed
     * text "booking" and it has no buttons or options.
     */
    private fun createAnalyticsData(
        flightResponseBundleInfo: FlightResponseBundleInfo,
        bundleAnalyticsInfo: Pair<BundleAnalyticsInfo?, String?>
    ): ViewSelectComponentData {
        return ViewSelectComponentData(
            name = flightResponseBundleInfo.bundleTitle?.let {
                it.getNameForViewSelectComponent()
            },
            type = ViewSelectComponentType.UPSELL.value,
            location = SELECT_YOUR_SEATS,
            flow = "booking",
            difference = getBundleDifferenceForAnalytics(flightResponseBundleInfo),
            value = bundleAnalyticsInfo.first?.bundlePricePerPaxAllWay?.toDoubleOrNull()
                ?: 0.0,
            points = bundleAnalyticsInfo.first?.bundlePointsPerPaxAllWay?.toIntOrNull() ?: 0,
            points_difference = getPointsDifferenceForAnalytics(flightResponseBundleInfo)
        )
    }

    /**
     * Sends the top tile upsell event built by createAnalyticsData under the caller's event type.
     */
    fun sendTopTileUpsellViewSelectComponentAnalyticsEvent(
        flightResponseBundleInfo: FlightResponseBundleInfo,
        eventType: EventType,
        bundleAnalyticsInfo: Pair<BundleAnalyticsInfo?, String?>
    ) {
        AnalyticsManager.getInstance()
            .sendEvent(eventType, createAnalyticsData(flightResponseBundleInfo, bundleAnalyticsInfo))
    }

    private fun getNameForViewSelectComponentBottomSheet(): String {
        return "Seats bottom sheet upsell"
    }

    /**
     * Fills the seat's analytics template with flow, price, quantity, seat type and PNR, then
     * sends it as ADD_TO_CART.
     */
    fun sendAddSeatToCartEvent(
        analytics: SeatAnalytics,
        currentSeatUnit: UnitsItem,
        currentPaxKey: String,
        isBundleUpgrade: Boolean
    ) {
        val cjaAnalytics = analytics.cjaAnalytics
        // A null or empty template sends nothing.
        if (!cjaAnalytics.isNullOrEmpty()) {
            // A bundle upgrade reports a price of 0.0; otherwise the price is this passenger's
            // price for the seat, found by passenger key and divided by 100, so 2599 becomes
            // 25.99.
            val price: Double? = if (isBundleUpgrade) {
                0.0
            } else {
                // If no passenger unit matches the key, or it has no price, the price stays null
                // and "null" goes into the template.
                currentSeatUnit.passengersUnits?.firstOrNull {
                    it.passengerKey == currentPaxKey
                }?.priceInCents?.run {
                    div(100f)
                }
            }
            analyticsManager.sendEvent(
                EventType.ADD_TO_CART,
                cjaAnalytics.replace("FLOW_PLACEHOLDER_TEXT", dataManager.userFlow.toUserFlow())
                    .replace("\"PRICE_PLACEHOLDER_TEXT\"", price.toString())
                    .replace("\"QUANTITY_PLACEHOLDER_TEXT\"", "1")
                    .replace("ITEM_NAME_PLACEHOLDER_TEXT", currentSeatUnit.toSeatName())
                    .replace("ITEM_CATEGORY3_PLACEHOLDER_TEXT", currentSeatUnit.toSeatName())
                    .replace("PNR_PLACEHOLDER_TEXT", analytics.pnr.orEmpty())
            )
        }
    }

    /**
     * Picks the seat type by precedence: big front seat, premium, preferred, exit row, then
     * standard. A seat that is both premium and exit row is named Premium Seat, and a null isBFS
     * or isExitRow counts as false.
     */
    private fun UnitsItem.toSeatName(): String {
        return when {
            isBFS == true -> BFS_SEAT_NAME
            this.isPremium -> PREMIUM_SEAT_NAME
            this.isPreferred -> PREFERRED_SEAT_NAME
            this.isExitRow == true -> EXIT_ROW_SEAT_NAME
            else -> STANDARD_SEAT_NAME
        }
    }

    /**
     * Labels sent as location and as seat type names in the events.
     */
    companion object {
        private const val SELECT_YOUR_SEATS = "Select Your Seats"
        private const val BFS_SEAT_NAME = "Big Front Seat"
        private const val PREMIUM_SEAT_NAME = "Premium Seat"
        private const val PREFERRED_SEAT_NAME = "Preferred Seat"
        private const val EXIT_ROW_SEAT_NAME = "Exit Row Seat"
        private const val STANDARD_SEAT_NAME = "Standard Seat"
    }
}
