/*
 * Maps one country entry, a name and its code, and either may be missing.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class CountryResponseDto(
    @SerializedName("name")
    val name: String?,
    @SerializedName("countryCode")
    val countryCode: String?
)
