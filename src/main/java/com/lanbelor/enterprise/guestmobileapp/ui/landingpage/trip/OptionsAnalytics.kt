/*
 * Builds analytics payloads for the trip options screen and sends them through the
 * application-wide segmentAnalyticsManager. trackScreenCall merges booking state from DataManager,
 * values from the AnalyticsUtilities helper and the Options response into a single screen event.
 * The Shortcut Security, Shortcut Boarding and Flight Flex methods each send one track event with
 * fixed category, SSR and fee codes, plus a caller-supplied price and event name. The Wi-Fi add
 * and remove methods send one event per product unit through the private trackWifi, and the
 * bottom-sheet methods record the sheet view and its DONE tap.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip

import android.content.Context

import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.repositories.authentication.IAuthenticationManager
import com.lanbelor.enterprise.guestmobileapp.domain.options.Options
import com.lanbelor.enterprise.guestmobileapp.domain.options.OptionsResponseAnalytics
import com.lanbelor.enterprise.guestmobileapp.domain.options.WifiAnalytics
import com.lanbelor.enterprise.guestmobileapp.utils.AnalyticsUtilities
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods

/**
 * The context is used only for the 9FC membership check. The authentication manager supplies only
 * the guest-session flag, while the cached account is read from the application's own
 * authentication manager.
 */
class OptionsAnalytics(private val dataManager: DataManager, private val utilities: AnalyticsUtilities, private val context: Context, private val authenticationManager: IAuthenticationManager) {

    fun trackScreenCall(options: Options) {
        // This runs before the helper's journeyLegs, journeySegment and journeyTag properties are
        // read further down, so those reads happen after it has seen this booking's JSON.
        utilities.populateValues(dataManager.responseJSONBooking)

        var paxPurchasedCarryOnCount = 0
        // Only passengers whose hasPurchasedCarryOn is exactly true are counted. For flags [true,
        // null, false] the count is 1.
        options.shortcutBoardingOptions.shortcutBoardingPax.forEach {
            if (it.hasPurchasedCarryOn == true) {
                paxPurchasedCarryOnCount++
            }
        }

        // The origin and destination lists run in parallel, with one entry per shortcutBoarding
        // element in the same order.
        val origins = options.shortcutBoardingOptions.shortcutBoarding.map { it.origin }
        val destinations = options.shortcutBoardingOptions.shortcutBoarding.map { it.destination }

        val adultsCount = utilities.getNumberOfAdults(dataManager.passengerListDetails)
        val childCount = utilities.getNumberOfChildren(dataManager.passengerListDetails)
        val lapInfantCount = utilities.getNumberOfLapInfants(dataManager.passengerListDetails)
        // The journey list comes from the two lists above together with the round-trip flag.
        val journeyData = utilities.getJourney(origins, destinations, options.shortcutBoardingOptions.isRoundTrip())

        val map = mutableMapOf<String, Any?>().apply {
            put("journey_origin", utilities.listToStringArray(origins))
            put("journey_destination", utilities.listToStringArray(destinations))
            put("journey", utilities.listToStringArray(journeyData))
            put("journey_legs", utilities.journeyLegs)
            put("journey_segments", utilities.journeySegment)
            put("carryon_purchased_count", paxPurchasedCarryOnCount)
            put("pax_count", options.shortcutBoardingOptions.journeyInfo.paxCount)
            put("user_flow", utilities.getUserFlowString(dataManager.userFlow))
            put("pax_revenue_type", utilities.getPaxType(dataManager.passengerTypeCode))
            put("pax_adult_count", adultsCount)
            put("pax_child_count", childCount)
            put("pax_lapinfant_count", lapInfantCount)
            // The infant count is always sent as 0, independent of the passenger list.
            put("pax_infant_count", 0)
            // When there are no journey details or no PNR, the literal text "null" is sent instead
            // of leaving the key out.
            if (dataManager.getmJourneyDetails() != null && dataManager.getmJourneyDetails().pnr != null) {
                put("pnr", dataManager.getmJourneyDetails().pnr)
            } else {
                put("pnr", "null")
            }

            /**
             * add pnr bundle code
             */
            options.shortcutBoardingOptions.bundle?.let {
                // The bundle code key is added only when a bundle exists, and it holds a
                // one-element list with the bundle name.
                val booking = listOf(it.name)
                put("pnr_bundle_code", booking)
            }
            put("pnr_journey", utilities.journeyTag)
            put("journey_type", utilities.getJourneyType(dataManager.userFlow, dataManager.tripTypeBooking))

            // Each journey's "departure" entry is cast to String?, so a missing entry becomes
            // null, while a non-String value would throw ClassCastException.
            var departureJourneyDate: Any? = utilities.getJourneyDepartureDates(dataManager.responseJSONBooking, true, dataManager.bookingDataDeparture.journeyKey)["departure"] as String?
            var returnJourneyDate: Any? = utilities.getJourneyDepartureDates(dataManager.responseJSONBooking, true, dataManager.bookingDataReturn.journeyKey)["departure"] as String?

            put("pnr_departure_date", arrayListOf(departureJourneyDate, returnJourneyDate))

            // Both dates are reused for the arrival values, which are not cast to String.
            departureJourneyDate = utilities.getJourneyDepartureDates(dataManager.responseJSONBooking, true, dataManager.bookingDataDeparture.journeyKey)["arrival"]
            returnJourneyDate = utilities.getJourneyDepartureDates(dataManager.responseJSONBooking, true, dataManager.bookingDataReturn.journeyKey)["arrival"]

            // The list order is always departure first and return second, and a missing arrival
            // stays as a null element.
            put("pnr_arrival_date", arrayListOf(departureJourneyDate, returnJourneyDate))

            // One tier string is produced per passenger in shortcutBoardingPax, in list order.
            val pnrLoyaltyTier = options.shortcutBoardingOptions.shortcutBoardingPax.map { it.loyalty.toString() }
            put("pnr_loyalty_tier", pnrLoyaltyTier)
            // Members detected by checkIfUser9FCMember get "9FC", and everyone else gets "SD".
            put("price_type", if (UtilityMethods.checkIfUser9FCMember(context)) "9FC" else "SD")

            val wifiAnalytics = options.optionsResponseAnalytics
            // These are the same two Wi-Fi keys that trackWifi sends when an
            // OptionsResponseAnalytics is given.
            put("wifi_availability", wifiAnalytics.wifiAvailability)
            put("wifi_low_price", wifiAnalytics.wifiLowPrice)
        }

        // The screen name comes from a string resource, and the whole map built above is attached
        // as properties.
        SpiritMobileApplication.getInstance().segmentAnalyticsManager.screen(SpiritMobileApplication.getInstance().getString(R.string.screen_event_select_options), map)
    }

    /**
     * The quantity is always 1 and the price is the per-passenger value passed in. The loyalty
     * tier is read through the AnalyticsUtilities singleton rather than the injected helper, with
     * "logged in" taken as the negation of the guest-session flag.
     */
    fun trackShortcutSecurity(pricePerPax: Float, eventName: String) {
        val map = mapOf(
                "category" to arrayOf(
                        "Non-Ticket",
                        "Options",
                        "Shortcut Security"),
                "name" to "Shortcut Security",
                "quantity" to 1,
                "price" to pricePerPax,
                "ssr_codes" to arrayOf("SCPS"),
                "fee_codes" to arrayOf("SCPS"),
                "loyalty_tier" to
                        AnalyticsUtilities.getInstance().getLoyaltyTier(
                                !authenticationManager.isGuestSession,
                                SpiritMobileApplication.getInstance().authenticationManager.cachedUserAccount
                        )
        )

        SpiritMobileApplication.getInstance().segmentAnalyticsManager.track(eventName, map)
    }

    /**
     * This has the same shape as the security event but uses the SCBD codes and the injected
     * helper for the loyalty tier.
     */
    fun trackShortcutBoarding(pricePerPax: Float, eventName: String) {
        val map = mapOf(
                "category" to arrayOf(
                        "Non-Ticket",
                        "Options",
                        "Shortcut Boarding"),
                "name" to "Shortcut Boarding",
                "quantity" to 1,
                "price" to pricePerPax,
                "ssr_codes" to arrayOf("SCBD"),
                "fee_codes" to arrayOf("SCBD"),
                "loyalty_tier" to
                        utilities.getLoyaltyTier(
                                !authenticationManager.isGuestSession,
                                SpiritMobileApplication.getInstance().authenticationManager.cachedUserAccount
                        )
        )

        SpiritMobileApplication.getInstance().segmentAnalyticsManager.track(eventName, map)
    }

    /**
     * This has the same shape again with the FLX2 codes, and key order in the map does not change
     * the payload.
     */
    fun trackFlightFlex(pricePerPax: Float, eventName: String) {
        val map = mapOf(
                "category" to arrayOf(
                        "Non-Ticket",
                        "Options",
                        "Flight Flex"),
                "name" to "Flight Flex",
                "quantity" to 1,
                "loyalty_tier" to
                        utilities.getLoyaltyTier(
                                !authenticationManager.isGuestSession,
                                SpiritMobileApplication.getInstance().authenticationManager.cachedUserAccount
                        ),
                "price" to pricePerPax,
                "ssr_codes" to arrayOf("FLX2"),
                "fee_codes" to arrayOf("FLX2")
        )

        SpiritMobileApplication.getInstance().segmentAnalyticsManager.track(eventName, map)
    }

    fun trackWifiAdd(optionsResponseAnalytics: OptionsResponseAnalytics?, wifiAnalytics: WifiAnalytics?, prodCount: Int) {
        // A prodCount of 0 or less sends nothing, while 3 sends three identical Product Added
        // events.
        for (i in 0 until prodCount) {
            trackWifi(optionsResponseAnalytics, wifiAnalytics, PRODUCT_ADDED)
        }
    }

    fun trackWifiRemove(optionsResponseAnalytics: OptionsResponseAnalytics?, wifiAnalytics: WifiAnalytics?, prodCount: Int) {
        // This mirrors trackWifiAdd, sending one Product Removed event per unit.
        for (i in 0 until prodCount) {
            trackWifi(optionsResponseAnalytics, wifiAnalytics, PRODUCT_REMOVED)
        }
    }

    /**
     * A null argument leaves out its keys, so when both are null the event is still sent with an
     * empty property map.
     */
    private fun trackWifi(optionsResponseAnalytics: OptionsResponseAnalytics?, wifiAnalytics: WifiAnalytics?, eventName: String) {
        val map = mutableMapOf<String, Any?>()
        optionsResponseAnalytics?.let {
            map.put("wifi_availability", it.wifiAvailability)
            map.put("wifi_low_price", it.wifiLowPrice)

        }
        wifiAnalytics?.let {
            map.put("name", it.name)
            map.put("category", it.category)
            map.put("quantity", it.quantity)
            map.put("price", it.price)
            map.put("bundle_code", it.bundleCode)
            map.put("segment", it.journeySegments)
        }
        SpiritMobileApplication.getInstance().segmentAnalyticsManager.track(eventName, map)
    }

    fun trackWifiBottomSheetScreenViewed() {
        // This screen event carries no properties.
        SpiritMobileApplication.getInstance().segmentAnalyticsManager.screen(WIFI_BOTTOM_SHEET)
    }

    fun trackWifiBottomSheetDoneClicked() {
        // The CTA payload is built from the DONE label and sent as a "CTA Tapped" event.
        val doneAnalytics = AnalyticsUtilities.getTrackCtaAnalytics(DONE)
        SpiritMobileApplication.getInstance().segmentAnalyticsManager.track("CTA Tapped", doneAnalytics)
    }

    companion object {
        const val WIFI_BOTTOM_SHEET = "Spirit Wi-Fi Bottom Sheet"
        const val DONE = "DONE"
        const val PRODUCT_ADDED = "Product Added"
        const val PRODUCT_REMOVED = "Product Removed"
        const val PROP_KEY_CTA = "cta"
    }

}
