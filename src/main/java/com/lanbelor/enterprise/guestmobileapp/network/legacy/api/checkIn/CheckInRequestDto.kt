/*
 * Bundles the passengers and options for one check-in call. Every flag defaults to false and the
 * passenger list to empty.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy.api.checkIn

import com.google.gson.annotations.SerializedName

/**
 * Two JSON keys differ from their property names: standby is sent as isStandby, and
 * isAlreadyCheckedIn as isAlreadyCheckedin with a lowercase i.
 */
data class CheckInRequestDto(
    @SerializedName("passengers")
    val passengers: List<CheckInPassengerDto> = listOf(),
    @SerializedName("seatsRequired") val seatsRequired: Boolean = false,
    @SerializedName("skipSecurityChecks") val skipSecurityChecks: Boolean = false,
    @SerializedName("isStandby") val standby: Boolean = false,
    @SerializedName("isAlreadyCheckedin") val isAlreadyCheckedIn: Boolean = false,
)
