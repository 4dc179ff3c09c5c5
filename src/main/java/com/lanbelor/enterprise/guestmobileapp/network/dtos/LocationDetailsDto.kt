/*
 * Holds a location's coordinates and its country, city and time zone codes, read from JSON; any of
 * them may be absent.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class LocationDetailsDto(
    @SerializedName("coordinates") val coordinates: CoordinatesDto?,
    @SerializedName("countryCode") val countryCode: String?,
    @SerializedName("cityCode") val cityCode: String?,
    @SerializedName("timeZoneCode") val timeZoneCode: String?
)
