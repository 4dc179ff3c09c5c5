/*
 * Builds add-to-cart and remove-from-cart analytics events for wifi purchases by filling
 * placeholders in a template string carried on OptionsResponseAnalytics. Both public methods go
 * through getAnalyticsUpdatedData. They send the filled string to AnalyticsManager only when it is
 * not null, so a missing template means no event is sent.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.options

import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.AnalyticsManager
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.EventType
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.getUserFlow
import com.lanbelor.enterprise.guestmobileapp.domain.options.OptionsResponseAnalytics

class OptionsAdobeAnalytics(private val analyticsManager: AnalyticsManager) {

    companion object {
        private const val FLOW_PLACEHOLDER_TEXT = "FLOW_PLACEHOLDER_TEXT"
        /**
         * The price and quantity placeholders include their surrounding quotes, so replacing them
         * leaves a bare value in the template instead of a quoted string.
         */
        private const val PRICE_PLACEHOLDER_TEXT = "\"PRICE_PLACEHOLDER_TEXT\""
        private const val QUANTITY_PLACEHOLDER_TEXT = "\"QUANTITY_PLACEHOLDER_TEXT\""
        private const val ITEM_NAME_PLACEHOLDER_TEXT = "ITEM_NAME_PLACEHOLDER_TEXT"
        private const val PNR_PLACEHOLDER_TEXT = "PNR_PLACEHOLDER_TEXT"
        private const val ORIGIN_PLACEHOLDER_TEXT = "ORIGIN_PLACEHOLDER_TEXT"
        private const val DESTINATION_PLACEHOLDER_TEXT = "DESTINATION_PLACEHOLDER_TEXT"
    }

    fun sendWifiAddToCartEvent(
        optionAnalytics: OptionsResponseAnalytics?,
        wifiType: PurchaseWifiViewModel.WifiHandlerSelections?,
        origin: String,
        destination: String
    ) {

        val cjaData = getAnalyticsUpdatedData(optionAnalytics, wifiType, origin, destination)
        cjaData?.also { onBoard ->
            analyticsManager.sendEvent(
                event = EventType.ADD_TO_CART,
                data = onBoard,
            )
        }
    }

    fun sendWifiRemoveFromCartEvent(
        optionAnalytics: OptionsResponseAnalytics?,
        wifiType: PurchaseWifiViewModel.WifiHandlerSelections?,
        origin: String,
        destination: String
    ) {
        // The selection is copied with its fourth constructor value set to 1 and the first three
        // kept, before the data is built.
        val cjaData = getAnalyticsUpdatedData(
            optionAnalytics,
            wifiType?.let { it.copy(it.component1(), it.component2(), it.component3(), 1) },
            origin,
            destination
        )
        cjaData?.also {
            analyticsManager.sendEvent(
                event = EventType.REMOVE_FROM_CART,
                data = it,
            )
        }
    }

    private fun getAnalyticsUpdatedData(
        optionAnalytics: OptionsResponseAnalytics?,
        wifiType: PurchaseWifiViewModel.WifiHandlerSelections?,
        origin: String,
        destination: String
    ): String? {
        // Stays null when optionAnalytics or its cjaAnalytics template is null.
        var updatedAnalytics: String? = null
        optionAnalytics?.cjaAnalytics?.also {
            // A null user flow becomes an empty string.
            val flowAdded =
                it.replace(FLOW_PLACEHOLDER_TEXT, getUserFlow() ?: "")

            // Strips dollar signs from the price, so "$4.99" becomes 4.99. With no selection or no
            // price, the fallback 0.0f writes 0.0.
            val priceAdded = flowAdded?.replace(
                PRICE_PLACEHOLDER_TEXT,
                (wifiType?.price?.replace("$", "") ?: 0.0f).toString()
            )

            // Quantity is always written as 1.
            val quantityAdded = priceAdded?.replace(QUANTITY_PLACEHOLDER_TEXT, "1")

            // The title match ignores case, so Browsing gives wifi browsing; any other or null
            // title writes an empty item name.
            val itemName = when (wifiType?.title?.lowercase()) {
                "browsing" -> "wifi browsing"
                "streaming" -> "wifi streaming"
                else -> ""
            }
            val itemNameAdded = quantityAdded?.replace(ITEM_NAME_PLACEHOLDER_TEXT, itemName)
            val pnrAdded = itemNameAdded?.replace(PNR_PLACEHOLDER_TEXT, optionAnalytics.pnr)
            val originAdded = pnrAdded?.replace(ORIGIN_PLACEHOLDER_TEXT, origin)
            val destinationAdded = originAdded?.replace(DESTINATION_PLACEHOLDER_TEXT, destination)

            updatedAnalytics = destinationAdded
        }
        return updatedAnalytics
    }
}
