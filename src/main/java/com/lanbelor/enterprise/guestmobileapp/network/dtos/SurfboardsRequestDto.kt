/*
 * Request body that carries BagsPassengersDto entries under passengers, and Gson's default
 * settings omit the key when the list is null.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

class SurfboardsRequestDto(
    @SerializedName("passengers") var passengers: List<BagsPassengersDto>?
)
