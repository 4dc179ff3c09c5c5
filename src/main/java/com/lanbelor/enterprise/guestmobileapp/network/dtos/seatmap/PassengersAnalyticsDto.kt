/*
 * Carries per-passenger seat and bundle values from JSON; every field is a nullable string that
 * defaults to empty, including the prices and the quantity.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.seatmap

import com.google.gson.annotations.SerializedName

/**
 * Property names match the JSON keys exactly, snake_case included, so each price, such as
 * aisle_low_price, arrives as text and must be parsed before any arithmetic; aisle, bfs, exit,
 * middle and window each have a high and a low price.
 */
data class PassengersAnalyticsDto(
    @SerializedName("aisle_high_price") val aisle_high_price: String? = "",
    @SerializedName("aisle_low_price") val aisle_low_price: String? = "",
    @SerializedName("bfs_high_price") val bfs_high_price: String? = "",
    @SerializedName("bfs_low_price") val bfs_low_price: String? = "",
    @SerializedName("bundle_code") val bundle_code: String? = "",
    @SerializedName("category") val category: String? = "",
    @SerializedName("exit_high_price") val exit_high_price: String? = "",
    @SerializedName("exit_low_price") val exit_low_price: String? = "",
    @SerializedName("fee_codes") val fee_codes: String? = "",
    @SerializedName("loyalty_tier") val loyalty_tier: String? = "",
    @SerializedName("middle_high_price") val middle_high_price: String? = "",
    @SerializedName("middle_low_price") val middle_low_price: String? = "",
    @SerializedName("name") val name: String? = "",
    @SerializedName("price") val price: String? = "",
    @SerializedName("quantity") val quantity: String? = "",
    @SerializedName("seat_assignment") val seat_assignment: String? = "",
    @SerializedName("window_high_price") val window_high_price: String? = "",
    @SerializedName("window_low_price") val window_low_price: String? = ""
)
