/*
 * Carries a passenger's birth date, gender, resident country and nationality as raw JSON strings,
 * each of which may be null.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy.api.trip

import com.google.gson.annotations.SerializedName

data class PassengerInfoDto(
    @SerializedName("dateOfBirth") val dateOfBirth: String?,
    @SerializedName("gender") val gender: String?,
    @SerializedName("residentCountry") val residentCountry: String?,
    @SerializedName("nationality") val nationality: String?
)
