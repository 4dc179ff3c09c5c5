/*
 * Holds origin, destination, arrival, departure and UTC departure-time strings, all nullable,
 * defaulting empty.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.booking.model

data class Designator(
    val arrival: String? = "",
    val origin: String? = "",
    val destination: String? = "",
    val departure: String? = "",
    val departureTimeUtc: String? = ""
)
