/*
 * Builds bag cart analytics events by filling placeholders in a template string taken from the
 * first bag data item, then passes the result to the analytics manager. The add and remove methods
 * run the same substitution chain and differ only in the event type they send. Two private helpers
 * feed that chain: one maps the bag type to a category label, the other picks the matching item
 * title.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.bags

import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.AnalyticsManager
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.EventType
import com.lanbelor.enterprise.guestmobileapp.domain.bags.DataItem
import com.lanbelor.enterprise.guestmobileapp.domain.bags.GetBagsInfo

class BagsAdobeAnalytics(private val analyticsManager: AnalyticsManager) {

    companion object {
        private const val CHECKED: String = "Checked"
    }

    fun sendAddBagsToCartEvent(
        bagsInfo: GetBagsInfo?,
        bagType: String,
        totalPrice: Double,
        quantity: Int
    ) {
        // Only the first data item is read; a null info, an empty list or a missing analytics
        // block means nothing is sent.
        val data = bagsInfo?.data?.firstOrNull()
        val analytics = data?.analytics

        if (data != null && analytics != null) {
            val analyticsStr = analytics.cjaAnalytics?.replace(
                "FLOW_PLACEHOLDER_TEXT",
                analytics.user_flow ?: ""
            )
                ?.replace("\"PRICE_PLACEHOLDER_TEXT\"", totalPrice.toString())
                ?.replace("\"QUANTITY_PLACEHOLDER_TEXT\"", quantity.toString())
                ?.replace("ITEM_NAME_PLACEHOLDER_TEXT", getTitle(bagType, data))
                ?.replace("ITEM_CATEGORY3_PLACEHOLDER_TEXT", toBagType(bagType))
                ?.replace("PNR_PLACEHOLDER_TEXT", analytics.pnr)
            // A null template makes the whole chain null, and then no event goes out.
            if (analyticsStr != null) {
                analyticsManager.sendEvent(EventType.ADD_TO_CART, analyticsStr)
            }
        }
    }

    fun sendRemoveBagFromCartEvent(
        bagsInfo: GetBagsInfo?,
        bagType: String,
        totalPrice: Double,
        quantity: Int
    ) {
        val data = bagsInfo?.data?.firstOrNull()
        val analytics = data?.analytics

        if (data != null && analytics != null) {
            val analyticsStr = analytics.cjaAnalytics?.replace(
                "FLOW_PLACEHOLDER_TEXT",
                analytics.user_flow ?: ""
            )
                ?.replace("\"PRICE_PLACEHOLDER_TEXT\"", totalPrice.toString())
                ?.replace("\"QUANTITY_PLACEHOLDER_TEXT\"", quantity.toString())
                ?.replace("ITEM_NAME_PLACEHOLDER_TEXT", getTitle(bagType, data))
                ?.replace("ITEM_CATEGORY3_PLACEHOLDER_TEXT", toBagType(bagType))
                ?.replace("PNR_PLACEHOLDER_TEXT", analytics.pnr)
            if (analyticsStr != null) {
                analyticsManager.sendEvent(EventType.REMOVE_FROM_CART, analyticsStr)
            }
        }
    }

    /**
     * Only "Checked-Bag" is renamed, to "Checked"; any other type, such as "Surfboard", passes
     * through unchanged.
     */
    private fun toBagType(bagType: String): String {
        return if (bagType == "Checked-Bag") {
            CHECKED
        } else {
            bagType
        }
    }

    private fun getTitle(
        bagType: String,
        bags: DataItem
    ): String {
        // An unknown bag type gives an empty title, but a known type whose title is absent gives
        // the text "null", because toString runs on the nullable result.
        return when (bagType) {
            "Checked-Bag" -> {
                bags.checkedItems?.checkedBags?.title
            }
            "Surfboard" -> {
                bags.checkedItems?.surfboards?.title
            }
            "Pet" -> {
                bags.petInCabin?.title
            }
            "Carry-on" -> {
                bags.carryOnBags?.title
            }

            "Bicycle" -> {
                bags.checkedItems?.bicycles?.title
            }
            else -> ""
        }.toString()
    }

}
