/*
 * Holds seat-map analytics as flat, mutable strings: a high and low price for aisle, bfs, exit,
 * middle and window seats, plus bundle, category, fee, tier, name, price, quantity and assignment
 * text.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap

data class PassengersAnalytics(
    @JvmField var aisle_high_price: String? = "",
    @JvmField var aisle_low_price: String? = "",
    @JvmField var bfs_high_price: String? = "",
    @JvmField var bfs_low_price: String? = "",
    @JvmField var bundle_code: String? = "",
    @JvmField var category: String? = "",
    @JvmField var exit_high_price: String? = "",
    @JvmField var exit_low_price: String? = "",
    @JvmField var fee_codes: String? = "",
    @JvmField var loyalty_tier: String? = "",
    @JvmField var middle_high_price: String? = "",
    @JvmField var middle_low_price: String? = "",
    @JvmField var name: String? = "",
    @JvmField var price: String? = "",
    @JvmField var quantity: String? = "",
    @JvmField var seat_assignment: String? = "",
    @JvmField var window_high_price: String? = "",
    @JvmField var window_low_price: String? = "",
)
