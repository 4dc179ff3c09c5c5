/*
 * Read-only contract for what a flight card shows: both ends of the trip, stops and total time,
 * onboard services, and one membership fare entry per option.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights

interface IFlightCard {
    val departureCity : String
    val departureStationCode : String
    val departureTime : String
    val arrivalCity : String
    val arrivalStationCode : String
    val arrivalTime : String
    val nextDay : Boolean
    val stops : String

    val operatedByText : String
    val totalTime : String
    val isWifiServiceAvailable : Boolean
    val isDiningAvailable : Boolean
    val flightTypeMembershipList : List<FlightCardMembershipViewModel>
}
