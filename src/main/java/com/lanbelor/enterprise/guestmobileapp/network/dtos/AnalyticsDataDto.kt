/*
 * Holds one analytics record for an order as plain values with no logic: passenger counts,
 * per-journey lists of strings, revenue and savings amounts, and codes. Gson maps JSON keys to
 * properties by name, so the snake_case property names are the wire keys, except where
 * @SerializedName gives a different key. Every property has a default, so an empty instance is
 * valid.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin on the JVM also generates a
 * no-argument constructor, which Gson can use, so absent keys keep these defaults rather than JVM
 * zero values or null. Only pnr is a var, so it alone can be reassigned after construction, and
 * copy() is needed to change any other field. savings_promo maps to the key savings_promo_code and
 * analyticsString to cja_analytics. analyticsString is the only nullable property, so callers must
 * handle null even though it defaults to an empty string.
 */
data class AnalyticsDataDto(
    val credit_shell_code: String = "",
    val currency: String = "",
    val fee_codes_apo: List<String> = listOf(),
    val fee_codes: List<String> = listOf(),
    val is_balance_due: Boolean = false,
    val is_credit_shell: Boolean = false,
    val is_domestic: Boolean = false,
    val is_voucher: Boolean = false,
    val order_id: String = "",
    val pax_adult_count: Int = 0,
    val pax_child_count: Int = 0,
    val pax_count: Int = 0,
    val pax_infant_count: Int = 0,
    val pax_lapinfant_count: Int = 0,
    val pax_revenue_type: String = "",
    val pnr_bundle_code: List<String> = listOf(),
    val pnr_journey_arrival_date: List<String> = listOf(),
    val pnr_journey_arrival_time: List<String> = listOf(),
    val pnr_journey_departure_date: List<String> = listOf(),
    val pnr_journey_departure_time: List<String> = listOf(),
    val pnr_journey_destination: List<String> = listOf(),
    val pnr_journey_flight_duration: List<String> = listOf(),
    val pnr_journey_legs: List<String> = listOf(),
    val pnr_journey_origin: List<String> = listOf(),
    val pnr_journey_segments: List<String> = listOf(),
    val pnr_journey_special_request_ssrs: List<String> = listOf(),
    val pnr_journey_time_until_departure: List<String> = listOf(),
    val pnr_journey: List<String> = listOf(),
    val pnr_loyalty_tier: List<String> = listOf(),
    var pnr: String = "",
    val points: Double = 0.0,
    val price_type: String = "",
    val promo_code: String = "",
    val revenue_bag_bike: Double = 0.0,
    val revenue_bag_carry_on: Double = 0.0,
    val revenue_bag_checked: Double = 0.0,
    val revenue_bag_pet_in_cabin: Double = 0.0,
    val revenue_bag_surfboard: Double = 0.0,
    val revenue_bag: Double = 0.0,
    val revenue_balance_due: Double = 0.0,
    val revenue_bundle: Double = 0.0,
    val revenue_flight: Double = 0.0,
    val revenue_journey_legs_seats_details: List<String> = listOf(),
    val revenue_options_flight_flex: Double = 0.0,
    val revenue_options_shortcut_boarding: Double = 0.0,
    val revenue_options_shortcut_security: Double = 0.0,
    val revenue_options: Double = 0.0,
    val revenue_options_wifi: Double = 0.0,
    val revenue_options_wifi_browsing: Double = 0.0,
    val revenue_options_wifi_streaming: Double = 0.0,
    val revenue_savers_club: Double = 0.0,
    val revenue_seat_bfs: Double = 0.0,
    val revenue_seat_exit_row: Double = 0.0,
    val revenue_seat_standard: Double = 0.0,
    val revenue_seat: Double = 0.0,
    val revenue_umnr: Double = 0.0,
    val revenue: Double = 0.0,
    val savings_bundles: Double = 0.0,
    val savings_credit_shell: Double = 0.0,
    val savings_loyalty: Double = 0.0,
    @SerializedName("savings_promo_code") val savings_promo: Double = 0.0,
    val savings_savers_club: Double = 0.0,
    val savings_voucher: Double = 0.0,
    val ssr_codes: List<String> = listOf(),
    val total_savings: Double = 0.0,
    val trip_flight_type: String = "",
    val voucher_code: String = "",
    @SerializedName("cja_analytics")
    val analyticsString: String? = ""
)
