/*
 * Maps a passenger's loyalty data from JSON: a tier type string plus two membership flags that
 * default to false.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.seatmap

import com.google.gson.annotations.SerializedName

data class LoyaltyTypeDto(
    @SerializedName("tierType") val tierType: String? = "",
    @SerializedName("isSaversClub") val isSaversClub: Boolean = false,
    @SerializedName("isMasterCard") val isMasterCard: Boolean = false
)
