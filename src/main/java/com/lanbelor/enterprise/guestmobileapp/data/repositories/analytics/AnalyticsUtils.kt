/*
 * Keeps one lazily created, shared object holding the current flight-search info, along with fixed
 * analytics strings: placeholder tokens, screen names and wifi labels.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics

import com.lanbelor.enterprise.guestmobileapp.ui.booking.FlightSearchInfo

class AnalyticsUtils private constructor() {
    /**
     * Mutable state shared by everyone who calls getInstance. It starts as a default
     * FlightSearchInfo.
     */
    var flightSearchInfo: FlightSearchInfo = FlightSearchInfo()

    companion object {
        private var instance: AnalyticsUtils? = null
        // Creates the instance on the first call without any locking and returns that same object
        // afterwards.
        fun getInstance(): AnalyticsUtils {
            return instance ?: AnalyticsUtils().also {
                instance = it
            }
        }
        const val ORIGIN_PLACEHOLDER_TEXT = "ORIGIN_PLACEHOLDER_TEXT"
        const val DESTINATION_PLACEHOLDER_TEXT = "DESTINATION_PLACEHOLDER_TEXT"
        const val FLOW_PLACE_HOLDER_TEXT = "FLOW_PLACEHOLDER_TEXT"
        const val SCREEN_TYPE_PLACEHOLDER_TEXT = "SCREEN_TYPE_PLACEHOLDER_TEXT"
        const val PNR_PLACEHOLDER_TEXT = "PNR_PLACEHOLDER_TEXT"
        // Unlike the unquoted tokens, this one and the other quoted tokens include their
        // surrounding double quotes in the string itself. Replacing the whole token therefore also
        // replaces those quotes.
        const val NATIVE_PAYMENT_AVAILABLE_PLACEHOLDER_TEXT =
            "\"NATIVE_PAYMENT_AVAILABLE_PLACEHOLDER_TEXT\""
        const val PRICE_PLACEHOLDER_TEXT = "\"PRICE_PLACEHOLDER_TEXT\""
        const val QUANTITY_PLACEHOLDER_TEXT = "\"QUANTITY_PLACEHOLDER_TEXT\""
        const val ITEM_NAME_PLACEHOLDER_TEXT = "ITEM_NAME_PLACEHOLDER_TEXT"
        const val ITEM_CATEGORY3_PLACEHOLDER_TEXT = "ITEM_CATEGORY3_PLACEHOLDER_TEXT"
        const val PAYMENT_TYPE_PLACEHOLDER_TEXT = "PAYMENT_TYPE_PLACEHOLDER_TEXT"
        const val BUNDLE_PRICE_PLACEHOLDER_TEXT = "\"BUNDLE_PRICE_PLACEHOLDER_TEXT\""
        const val BUNDLE_POINTS_PLACEHOLDER_TEXT = "\"BUNDLE_POINTS_PLACEHOLDER_TEXT\""

        const val COMPARE_OPTIONS_SCREEN_NAME = "Compare Options"
        const val PURCHASE_CONFIRMATION_SCREEN = "Purchase Confirmation"
        const val KEY_STREAMING = "streaming"
        const val KEY_BROWSING = "browsing"
        const val WIFI_STREAMING = "wifi streaming"
        const val WIFI_BROWSING = "wifi browsing"
    }
}
