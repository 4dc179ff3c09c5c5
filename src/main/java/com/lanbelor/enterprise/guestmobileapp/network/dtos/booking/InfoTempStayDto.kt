/*
 * Carries a guest's nationality, resident country, numeric gender code and unparsed birth-date
 * string; absent JSON keys leave fields null.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.booking

import com.google.gson.annotations.SerializedName

data class InfoTempStayDto(
    @SerializedName("nationality") val nationality: String?,
    @SerializedName("residentCountry") val residentCountry: String?,
    @SerializedName("gender") val gender: Int?,
    @SerializedName("dateOfBirth") val dateOfBirth: String?
)
