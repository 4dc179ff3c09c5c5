/*
 * Wraps a passengers list that Gson writes under the passengers key.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

class CarryOnBagsRequestDto(
    @SerializedName("passengers")
    var passengers: List<BagsPassengersDto?>?
)
