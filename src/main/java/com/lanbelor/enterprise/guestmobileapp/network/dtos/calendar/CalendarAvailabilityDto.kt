/*
 * Availability for one origin and destination pair: a list of available market dates plus a
 * lastAvailableDate string, all nullable since any JSON key may be missing.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.calendar

import com.google.gson.annotations.SerializedName

data class CalendarAvailabilityDto(
    @SerializedName("origin")
    val origin: String?,
    @SerializedName("destination")
    val destination: String?,
    @SerializedName("availableDatesMarket")
    val availableDatesMarket: List<AvailableDatesMarketDto>?,
    @SerializedName("lastAvailableDate")
    val lastAvailableDate: String?,
)
