/*
 * Request body that Gson writes as JSON: origin, destination, a round-trip flag and the number of
 * points needed.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class PurchasePointsUrlRequestDto(
    @SerializedName("origin") val origin: String,
    @SerializedName("destination") val destination: String,
    @SerializedName("roundTrip") val roundTrip: Boolean,
    @SerializedName("pointsNeeded") val pointsNeeded: Int,
)
