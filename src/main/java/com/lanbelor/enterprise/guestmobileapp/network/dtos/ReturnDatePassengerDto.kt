package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

/**
 * A return date passenger DTO.
 *
 * [passengerKey] The key associated to a pax.
 * [returnDate] The return date of the pax.
 *
 * **/
data class ReturnDatePassengerDto(
    @SerializedName("passengerKey") val passengerKey: String,
    @SerializedName("returnDate") val returnDate: String
)
