/*
 * Bundles optional SeatInfo, one string and a passenger list whose items are typed Any.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap

data class FlightPassengerList(
    var perSeatResponseJSON: SeatInfo? = null,
    var flightOriginDesitination: String? = "",
    var passengerList: List<Any>? = listOf()
)
