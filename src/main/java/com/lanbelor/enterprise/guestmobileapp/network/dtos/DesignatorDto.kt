/*
 * Gson model pairing an origin with a destination, each defaulting to an empty string.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class DesignatorDto(
    @SerializedName("origin")
    val origin: String = "",
    @SerializedName("destination")
    val destination: String = ""
)
