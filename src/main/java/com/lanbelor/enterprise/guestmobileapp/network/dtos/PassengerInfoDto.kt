/*
 * Holds passenger details that Gson reads and writes under the listed JSON keys; every field is
 * nullable, so an absent key leaves it null.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class PassengerInfoDto(
    @SerializedName("nationality")
    val nationality: String?,
    @SerializedName("residentCountry")
    val residentCountry: String?,
    @SerializedName("gender")
    val gender: String?,
    @SerializedName("dateOfBirth")
    val dateOfBirth: String?
)
