/*
 * Request body carrying a nullable, reassignable list of bag passengers for bicycles.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

class BicyclesRequestDto(
    @SerializedName("passengers")
    var passengers: List<BagsPassengersDto>?,
)
