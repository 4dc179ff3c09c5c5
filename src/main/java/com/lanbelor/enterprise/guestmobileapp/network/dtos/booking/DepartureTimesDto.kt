/*
 * Carries the scheduled and estimated departure times as raw strings, with no parsing or time-zone
 * handling here.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.booking

import com.google.gson.annotations.SerializedName

data class DepartureTimesDto(
    @SerializedName("scheduled")
    val scheduled: String? = "",
    @SerializedName("estimated")
    val estimated: String? = "",
)
