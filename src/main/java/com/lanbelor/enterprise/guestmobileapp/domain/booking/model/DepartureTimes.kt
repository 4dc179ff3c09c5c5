/*
 * Holds scheduled and estimated departure time strings, nullable and empty by default.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.booking.model

data class DepartureTimes(
    val scheduled: String? = "",
    val estimated: String? = ""
)
