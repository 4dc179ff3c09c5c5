/*
 * Holds one flight selection's details as flat, all-optional fields for conversion to and from
 * JSON with Gson, where each property is written under the snake_case key in its @SerializedName
 * annotation rather than under its Kotlin name. The class has no methods of its own, so Gson and
 * the data-class copy, equality and toString behaviour do all the work.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so callers can pass only the values they know
 * as named arguments. Gson leaves null fields out of its output unless it is configured to
 * serialize nulls. Numeric values have mixed types: price and points are Double, while fare and
 * productPrice are String. Flight numbers come as a List, while journeyLegs is an Array.
 */
data class FlightSelectionAnalyticsItem(
    @SerializedName("aircraft_type")
    val aircraftType: String? = null,
    @SerializedName("arrival_date")
    val arrivalDate: String? = null,
    @SerializedName("arrival_time")
    val arrivalTime: String? = null,
    @SerializedName("departure_date")
    val departureDate: String? = null,
    @SerializedName("departure_time")
    val departureTime: String? = null,
    @SerializedName("duration")
    val duration: String? = null,
    @SerializedName("fare")
    val fare: String? = null,
    @SerializedName("fare_basis_code")
    val fareBasisCode: String? = null,
    @SerializedName("fee_code")
    val feeCode: String? = null,
    @SerializedName("flight_number")
    val flightNumber: List<String>? = null,
    @SerializedName("has_wifi")
    val hasWifi: Boolean? = null,
    @SerializedName("item_id")
    val itemId: String? = null,
    @SerializedName("item_name")
    val itemName: String? = null,
    @SerializedName("item_list_name")
    val itemListName: String? = null,
    @SerializedName("item_variant")
    val itemVariant: String? = null,
    @SerializedName("item_category")
    val itemCategory: String? = null,
    @SerializedName("item_category2")
    val itemCategory2: String? = null,
    @SerializedName("item_category3")
    val itemCategory3: String? = null,
    @SerializedName("journey")
    val journey: String? = null,
    @SerializedName("journey_destination")
    val journeyDestination: String? = null,
    @SerializedName("journey_legs")
    val journeyLegs: Array<String>? = null,
    @SerializedName("journey_number")
    val journeyNumber: Int? = null,
    @SerializedName("journey_origin")
    val journeyOrigin: String? = null,
    @SerializedName("journey_type")
    val journeyType: String? = null,
    @SerializedName("membership_savings")
    val membershipSavings: String? = null,
    @SerializedName("points")
    val points: Double? = null,
    @SerializedName("price")
    val price: Double? = null,
    @SerializedName("product_class")
    val productClass: String? = null,
    @SerializedName("product_price")
    val productPrice: String? = null,
    @SerializedName("quantity")
    val quantity: Int? = null,
    @SerializedName("stop_codes")
    val stopCodes: String? = null,
    @SerializedName("stops")
    val stops: Int? = null
)
