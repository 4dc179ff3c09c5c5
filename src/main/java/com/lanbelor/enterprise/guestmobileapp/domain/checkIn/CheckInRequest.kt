/*
 * Check-in request body: a passenger list that is empty by default, plus option flags that all
 * default to false.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.checkIn

import kotlin.collections.emptyList

data class CheckInRequest(
    val passengers: List<CheckInPassenger> = emptyList(),
    val seatsRequired: Boolean = false,
    val skipSecurityChecks: Boolean = false,
    val standby: Boolean = false,
    val isAlreadyCheckedIn: Boolean = false
    )
