/*
 * Turns cart and payment data into analytics property maps and logs each step through the injected
 * logger. getCartProperties copies every field of an Analytics object into a new string-keyed map.
 * trackOrderCompletedScreenEvent adds user-flow and payment details to that map.
 * boaCardPaymentAdded builds its own small map and passes it to the analytics manager's track call
 * under the PAYMENT_ADDED event name. Instances hold no mutable state, so calls may come in any
 * order.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.cart

import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.ISegmentAnalyticsManager
import com.lanbelor.enterprise.guestmobileapp.network.legacy.Analytics
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger

class CartAnalytics(
    private val logger: ILogger,
    private val analyticsManager: ISegmentAnalyticsManager
) {
    /**
     * TAG tags every debug log from this class, and PAYMENT_ADDED is the only event name passed to
     * analyticsManager.track here.
     */
    companion object {
        private const val TAG = "CartAnalytics"
        private const val PAYMENT_ADDED = "Payment Added"
    }

    // Builds the cart properties shared by the cart events
    private fun getCartProperties(analytics: Analytics): MutableMap<String, Any?> =
        mutableMapOf(
            "credit_shell_code" to analytics.credit_shell_code,
            "is_credit_shell" to analytics.is_credit_shell,
            "currency" to analytics.currency,
            "fee_codes" to analytics.fee_codes,
            "fee_codes_apo" to analytics.fee_codes_apo,
            "is_balance_due" to analytics.is_balance_due,
            "is_domestic" to analytics.is_domestic,
            "is_voucher" to analytics.is_voucher,
            "order_id" to analytics.order_id,
            "pax_adult_count" to analytics.pax_adult_count,
            "pax_child_count" to analytics.pax_child_count,
            "pax_count" to analytics.pax_count,
            "pax_infant_count" to analytics.pax_infant_count,
            "pax_lapinfant_count" to analytics.pax_lapinfant_count,
            "pax_revenue_type" to analytics.pax_revenue_type,
            "pnr_bundle_code" to analytics.pnr_bundle_code,
            "pnr_journey_arrival_date" to analytics.pnr_journey_arrival_date,
            "pnr_journey_arrival_time" to analytics.pnr_journey_arrival_time,
            "pnr_journey_departure_date" to analytics.pnr_journey_departure_date,
            "pnr_journey_departure_time" to analytics.pnr_journey_departure_time,
            "pnr_journey_destination" to analytics.pnr_journey_destination,
            "pnr_journey_flight_duration" to analytics.pnr_journey_flight_duration,
            "pnr_journey_legs" to analytics.pnr_journey_legs,
            "pnr_journey_origin" to analytics.pnr_journey_origin,
            "pnr_journey_segments" to analytics.pnr_journey_segments,
            "pnr_journey_special_request_ssrs" to analytics.pnr_journey_special_request_ssrs,
            "pnr_journey_time_until_departure" to analytics.pnr_journey_time_until_departure,
            "pnr_journey" to analytics.pnr_journey,
            "pnr_loyalty_tier" to analytics.pnr_loyalty_tier,
            "pnr" to analytics.pnr,
            "price_type" to analytics.price_type,
            "promo_code" to analytics.promo_code,
            "revenue_bag_bike" to analytics.revenue_bag_bike,
            "revenue_bag_carry_on" to analytics.revenue_bag_carry_on,
            "revenue_bag_checked" to analytics.revenue_bag_checked,
            "revenue_bag_pet_in_cabin" to analytics.revenue_bag_pet_in_cabin,
            "revenue_bag_surfboard" to analytics.revenue_bag_surfboard,
            "revenue_bag" to analytics.revenue_bag,
            "revenue_balance_due" to analytics.revenue_balance_due,
            "revenue_bundle" to analytics.revenue_bundle,
            "revenue_flight" to analytics.revenue_flight,
            "revenue_journey_legs_seats_details" to analytics.revenue_journey_legs_seats_details,
            "revenue_options_flight_flex" to analytics.revenue_options_flight_flex,
            "revenue_options_shortcut_boarding" to analytics.revenue_options_shortcut_boarding,
            "revenue_options_shortcut_security" to analytics.revenue_options_shortcut_security,
            "revenue_options" to analytics.revenue_options,
            "revenue_savers_club" to analytics.revenue_savers_club,
            "revenue_seat_bfs" to analytics.revenue_seat_bfs,
            "revenue_seat_exit_row" to analytics.revenue_seat_exit_row,
            "revenue_seat_standard" to analytics.revenue_seat_standard,
            "revenue_seat" to analytics.revenue_seat,
            "revenue_umnr" to analytics.revenue_umnr,
            "revenue" to analytics.revenue,
            "revenue_options_wifi" to analytics.revenue_options_wifi,
            "revenue_options_wifi_browsing" to analytics.revenue_options_wifi_browsing,
            "revenue_options_wifi_streaming" to analytics.revenue_options_wifi_streaming,
            "savings_bundles" to analytics.savings_bundles,
            "savings_credit_shell" to analytics.savings_credit_shell,
            "savings_loyalty" to analytics.savings_loyalty,
            "savings_promo" to analytics.savings_promo,
            "savings_savers_club" to analytics.savings_savers_club,
            "savings_voucher" to analytics.savings_voucher,
            "ssr_codes" to analytics.ssr_codes,
            "total_savings" to analytics.total_savings,
            "trip_flight_type" to analytics.trip_flight_type,
            "voucher_code" to analytics.voucher_code,
            "savings_voucher" to analytics.savings_voucher
        )

    /**
     * Builds the order-completed property set from the shared cart fields plus the three
     * arguments, then writes a debug log that names only the user flow.
     */
    fun trackOrderCompletedScreenEvent(userFlow: String, paymentMethod: String, isPaymentStored: Boolean, analytics: Analytics) {
        // Each call gets a new map, so the keys added below never leak into another event's
        // properties. A mutable map keeps one entry per key, so the savings_voucher pair listed
        // twice gives a single entry with the same value.
        val cartProperties = getCartProperties(analytics)

        // These keys are not among the cart keys, so they add entries rather than overwrite copied
        // Analytics values.
        cartProperties["user_flow"] = userFlow
        cartProperties["is_payment_stored"] = isPaymentStored
        // payment_method is sent as a list of strings
        cartProperties["payment_method"] = arrayListOf(paymentMethod)

        // Only userFlow is interpolated; payment details and cart fields stay out of the log text.
        logger.d(TAG, "trackOrderCompletedScreenEvent called for user flow: $userFlow")
    }

    /**
     * Sends the PAYMENT_ADDED event with the card type as the only value that varies between
     * calls.
     */
    fun boaCardPaymentAdded(creditCardType: String) {
        // The map is typed Any rather than Any?, so none of its values can be null.
        val properties = mutableMapOf<String, Any>()

        properties["credit_card_type"] = creditCardType
        // Country and the is_bofa_ice flag are fixed, so every call reports the same two values
        // whatever the card type.
        properties["country"] = "United States of America"
        properties["is_bofa_ice"] = true

        // Tracking comes before the debug log, so if track throws, the log line is never written.
        analyticsManager.track(PAYMENT_ADDED, properties)

        logger.d(TAG, "boaCardPaymentAdded called.")
    }

}
