/*
 * Holds one flight date string parsed from JSON, null when the key is absent.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.calendar

import com.google.gson.annotations.SerializedName

data class AvailableDatesMarketDto(
    @SerializedName("flightDate")
    val flightDate: String?
)
