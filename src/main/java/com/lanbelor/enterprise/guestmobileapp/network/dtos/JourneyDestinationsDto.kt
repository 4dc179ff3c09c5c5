/*
 * Pairs an origin with a destination, both read from JSON as non-null strings.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class JourneyDestinationsDto(
    @SerializedName("origin") val origin: String,
    @SerializedName("destination") val destination: String
)
