/*
 * Request body listing passengers as BagsPassengersDto entries; the list can be replaced.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

class PetInCabinRequestDto(
    @SerializedName("passengers")
    var passengers : List<BagsPassengersDto>?
)
