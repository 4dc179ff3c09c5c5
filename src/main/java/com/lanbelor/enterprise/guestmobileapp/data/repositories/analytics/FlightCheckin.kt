/*
 * Groups a check-in's passenger count, method, confirmation code, origin and destination; only
 * checkin_method cannot be null.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics

data class FlightCheckin(
    val checked_passengers: Int? = 0,
    val checkin_method: String = "",
    val confirmation_code: String? = "",
    val journey_destination: String? = "",
    val journey_origin: String? = ""
)
