/*
 * Maps a passenger's passengerKey JSON value to key, with an optional loyalty object.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class WifiPassengerDto(
    @SerializedName("passengerKey")
    val key: String,
    @SerializedName("loyalty")
    val loyalty: LoyaltyTypeDto?
)
