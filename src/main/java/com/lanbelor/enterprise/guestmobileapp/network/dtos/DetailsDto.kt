/*
 * Gson model of a person's details, with gender as an Int and the rest as nullable strings.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

/**
 * No property has a default, so all five arguments are required.
 */
data class DetailsDto(
    @SerializedName("gender")
    val gender: Int?,
    @SerializedName("dateOfBirth")
    val dateOfBirth: String?,
    @SerializedName("nationality")
    val nationality: String?,
    @SerializedName("residentCountry")
    val residentCountry: String?,
    @SerializedName("passengerType")
    val passengerType: String?
)
