/*
 * Wraps a nullable list of SeatPricing entries, empty by default.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.seatmap

data class PricingData(@JvmField var seats: List<SeatPricing>? = emptyList())
