/*
 * Describes the Wi-Fi codes for one origin and destination pair, with an optional list of code
 * entries and optional plain and warning messages.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class MyTripsWifiCodesDto(
    @SerializedName("origin") val origin: String,
    @SerializedName("destination") val destination: String,
    @SerializedName("wifiInfo") val wifiInfo: List<MyTripsWifiInfoDto>?,
    @SerializedName("message") val message: String?,
    @SerializedName("warningMessage") val warningMessage: String?
)
