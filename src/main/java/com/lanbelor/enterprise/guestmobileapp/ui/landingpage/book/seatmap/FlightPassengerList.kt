/*
 * Groups a per-seat DataItem, a string and untyped passenger values; all nullable.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.seatmap

data class FlightPassengerList(var perSeatResponseJSON: DataItem? = null, var flightOriginDesitination: String? = "", var passengerList: List<Any?>? = emptyList(), var passenger: Any? = null)
