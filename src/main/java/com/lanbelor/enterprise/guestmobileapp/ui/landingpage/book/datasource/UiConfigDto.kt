/*
 * Gson-mapped configuration for the flight search and traveler detail screens; either section may
 * be missing from the JSON and then stays null.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.datasource

import com.google.gson.annotations.SerializedName

data class UiConfigDto(
    @SerializedName("flightSearchScreen") val flightSearchScreen : FlightSearchScreenDto?,
    @SerializedName("travelerDetailScreen") val travelerDetailScreen : TravelerDetailScreenDto?
)
