/*
 * Pairs a passenger key with an item count, both nullable and mutable in a plain, non-data class.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

class BagsPassengersDto(
    @SerializedName("passengerKey") var passengerKey: String?,
    @SerializedName("numberOfItems") var numberOfItems: Int?
)
