/*
 * Holds one name and amount pair read from JSON, with the amount kept as a string.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class OptionsPassengersDto(
    @SerializedName("name")
    val name: String,
    @SerializedName("amount")
    val amount: String
)
