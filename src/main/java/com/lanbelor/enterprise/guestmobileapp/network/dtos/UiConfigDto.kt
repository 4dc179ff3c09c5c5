/*
 * Carries seat-map screen settings from the "seatMapScreen" key, or null without it.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class UiConfigDto (
    @SerializedName("seatMapScreen")
    val seatMapScreenDto: SeatMapScreenDto?
)
