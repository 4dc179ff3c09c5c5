/*
 * Holds a loyalty tier and two membership flags read from JSON.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

/**
 * A JSON null still overrides the empty and false defaults.
 */
data class LoyaltyDto(
    @SerializedName("tierType")
    val tierType: String? = "",
    @SerializedName("isMasterCard")
    val isMasterCard: Boolean? = false,
    @SerializedName("isSaversClub")
    val isSaversClub: Boolean? = false
)
