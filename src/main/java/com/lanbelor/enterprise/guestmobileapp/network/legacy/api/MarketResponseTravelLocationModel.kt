/*
 * Pairs a location code with its travel location code; neither may be null.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy.api

data class MarketResponseTravelLocationModel(
    val locationCode: String,
    val travelLocationCode: String
)
