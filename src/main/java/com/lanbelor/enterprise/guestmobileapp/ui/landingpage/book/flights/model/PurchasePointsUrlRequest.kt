package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model

/**
 * A data class that represent the request called for purchase points url based on params
 *
 *@param originCode The code to denote the origin airport
 * @param destinationCode The code to denote the destination airport
 * @param roundTrip true if books use round trip, false otherwise
 * @param pointsNeeded The points amount that is needed for purchase points
 */
data class PurchasePointsUrlRequest(
    val originCode: String,
    val destinationCode: String,
    val roundTrip: Boolean,
    val pointsNeeded: Int
)
