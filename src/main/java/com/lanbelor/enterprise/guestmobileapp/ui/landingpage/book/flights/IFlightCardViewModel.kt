/*
 * Read-only contract for a flight result card: the schedule and amenity values it exposes, station
 * and operator text, and the list of fare buttons to display.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights

interface IFlightCardViewModel {
    val departureTime: String
    val arrivalTime: String
    val stops: String
    val totalTime: String
    val isDiningAvailable: Boolean
    val isWifiServiceAvailable: Boolean
    val nextDay: Boolean

    fun getOperatedByText(): String
    fun getArrivalCity(): String
    fun getArrivalStationCode(): String
    fun getDepartureCity(): String
    fun getDepartureStationCode(): String
    fun getFlightTypeMembershipList(): List<FlightCardMembershipViewModel>
}
