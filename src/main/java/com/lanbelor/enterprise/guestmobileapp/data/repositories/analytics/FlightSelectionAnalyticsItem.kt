/*
 * Holds one flight choice's details as a flat set of optional values, each nullable so a caller
 * sets only what it knows.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics

/**
 * Every property defaults to null except points, price and quantity, which default to zero, though
 * an explicit null still overrides them. The generated equals and hashCode compare the Array
 * properties by reference, so equal-content arrays differ, while the List flight_number compares
 * by content.
 */
data class FlightSelectionAnalyticsItem(
    val aircraft_type: String? = null,
    val arrival_date: String? = null,
    val arrivalTime: String? = null,
    val departure_date: String? = null,
    val departure_time: String? = null,
    val duration: String? = null,
    val fare: String? = null,
    val fare_basis_code: String? = null,
    val fee_code: Array<String>? = null,
    val flight_number: List<String>? = null,
    val has_wifi: Boolean? = null,
    val item_id: String? = null,
    val item_name: String? = null,
    val item_list_name: String? = null,
    val item_variant: String? = null,
    val item_category: String? = null,
    val item_category2: String? = null,
    val item_category3: String? = null,
    val journey: String? = null,
    val journey_destination: String? = null,
    val journey_legs: Array<String>? = null,
    val journey_number: Int? = null,
    val journey_origin: String? = null,
    val journey_type: String? = null,
    val membership_savings: String? = null,
    val points: Int? = 0,
    val price: Double? = 0.0,
    val product_class: String? = null,
    val product_price: String? = null,
    val quantity: Int? = 0,
    val stop_codes: Array<String>? = null,
    val stops: Int? = null
)
