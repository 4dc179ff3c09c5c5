/*
 * Sends bag-screen analytics events through the injected segment analytics manager. A
 * same-selection tap becomes one true/false flag per bag type. Product add and remove events share
 * one property map, built from the product's analytics data and its price. A screen view forwards
 * the analytics object's own property map.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.bags

import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.ISegmentAnalyticsManager
import com.lanbelor.enterprise.guestmobileapp.utils.Analytics
import com.lanbelor.enterprise.guestmobileapp.utils.ProductItemAnalytics

class BagsAnalytics(private val segmentAnalyticsManager: ISegmentAnalyticsManager) {
    fun sameBagSelectionsTappedAnalytics(
        currentCarryOnCounts: HashMap<String, Int?>,
        currentCheckedBagsCounts: HashMap<String, Int?>,
        currentPetsCounts: HashMap<String, Int?>,
        currentBicycleCounts: HashMap<String, Int?>,
        currentSurfBoardCounts: HashMap<String, Int?>,
        isSameSelectionChecked: Boolean
    ) {
        // Unchecking the same-selection option sends no event.
        if (!isSameSelectionChecked) return

        // A flag is true when the counts in its map sum above zero, e.g. {"A" to 1, "B" to null}
        // sums to 1 and gives true; an empty map gives false.
        val isCarryOnSame = currentCarryOnCounts.retrieveCount() > 0
        val isCheckedBagSame = currentCheckedBagsCounts.retrieveCount() > 0
        val isPetInCabinSame = currentPetsCounts.retrieveCount() > 0
        val isBikeSame = currentBicycleCounts.retrieveCount() > 0
        val isSurfSame = currentSurfBoardCounts.retrieveCount() > 0
        val properties = mapOf(
            "is_carry_on_same" to isCarryOnSame,
            "is_checked_bag_same" to isCheckedBagSame,
            "is_pet_in_cabin_same" to isPetInCabinSame,
            "is_bike_same" to isBikeSame,
            "is_surf_same" to isSurfSame
        )
        segmentAnalyticsManager.track(SAME_BAG_SELECTION_TAPPED, properties)
    }

    private fun HashMap<String, Int?>.retrieveCount(): Int {
        // Null counts add zero.
        return this.values.sumOf { it ?: 0 }
    }

    fun trackBagsScreenEvent(analytics: Analytics?) {
        // A null analytics object or a null property map sends no event.
        analytics?.toPropertyMap()?.let { properties ->
            segmentAnalyticsManager.track(SELECT_YOUR_BAGS, properties)
        }
    }

    fun trackProductAdded(analytics: ProductItemAnalytics?, itemPrice: Double?) {
        // A null product yields an empty map rather than null, so the event is still tracked, just
        // with no properties.
        val eventProperties = getProductProperties(analytics, itemPrice)
        segmentAnalyticsManager.track(PRODUCT_ADDED, eventProperties)
    }

    fun trackProductRemoved(analytics: ProductItemAnalytics?, itemPrice: Double?) {
        val eventProperties = getProductProperties(analytics, itemPrice)
        segmentAnalyticsManager.track(PRODUCT_REMOVED, eventProperties)
    }

    private fun getProductProperties(analytics: ProductItemAnalytics?, itemPrice: Double?): Map<String, Any?> {
        return analytics?.let {
            // Base fields go in first; category and price are then added to the same mutable map.
            val properties = productBaseAnalytics(analytics)
            properties.apply {
                // The category is a three-level array that ends with the product's name.
                this["category"] = arrayOf("Non-Ticket", "Bags", analytics.name)
                this["price"] = itemPrice
            }
        } ?: emptyMap()
    }

    private fun productBaseAnalytics(productAnalytics: ProductItemAnalytics): MutableMap<String, Any?> {
        // A missing loyalty tier is sent as the text "null" rather than as a null value.
        return mutableMapOf(
            "name" to productAnalytics.name,
            "ssr_codes" to productAnalytics.ssrCodes,
            "bundle_code" to productAnalytics.bundleCode,
            "fee_codes" to productAnalytics.feeCodes,
            "quantity" to 1,
            "loyalty_tier" to (productAnalytics.loyaltyTier ?: "null")
        )
    }

    companion object {
        private const val SELECT_YOUR_BAGS = "Select Your Bags"
        private const val SAME_BAG_SELECTION_TAPPED = "Same Bag Selections Tapped"
        private const val PRODUCT_ADDED = "Product Added"
        private const val PRODUCT_REMOVED = "Product Removed"
    }
}
