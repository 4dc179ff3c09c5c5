/*
 * Mutable personal details. Resident country, nationality and date of birth are plain strings that
 * default to empty, and the numeric gender defaults to -1.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class InfoDto(
    @SerializedName("residentCountry") var residentCountry: String = "",
    @SerializedName("gender") var gender: Int = -1,
    @SerializedName("nationality") var nationality: String = "",
    @SerializedName("dateOfBirth") var dateOfBirth: String = ""
)
