/*
 * Holds one passenger row with name, unit and amount as strings plus a required confirmation flag.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class PassengerDto(
    @SerializedName("name")
    val name: String,
    @SerializedName("unit")
    val unit: String,
    @SerializedName("amount")
    val amount: String,
    @SerializedName("isConfirmed")
    val isConfirmed: Boolean
)
