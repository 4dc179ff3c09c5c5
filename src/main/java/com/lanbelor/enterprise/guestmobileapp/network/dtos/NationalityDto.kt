/*
 * Pairs a nationality name with its country code, both read from JSON by Gson.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class NationalityDto(
    @SerializedName("nationality")
    val nationality: String,
    @SerializedName("countryCode")
    val countryCode: String
)
