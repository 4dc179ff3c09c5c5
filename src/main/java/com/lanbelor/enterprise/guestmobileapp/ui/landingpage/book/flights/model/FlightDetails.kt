/*
 * Pairs a flight's segments with its progress stations, and packages them with the chosen flight's
 * bookability and journey key.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model

import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.FlightDataManager

data class FlightDetails(
    val segments: List<FlightDetailSegment>,
    val flightProgress: List<Station>,
) {
    /**
     * Bookable only when the flight is neither sold out nor unavailable; a sold-out but available
     * flight gives false.
     */
    fun convertToFlightDetailsModel(selectedFlight: Flight) =
        FlightDataManager.FlightDetailsData(this, selectedFlight.isSoldOut.not() && selectedFlight.isUnavailable.not(), selectedFlight.journeyKey)
}
