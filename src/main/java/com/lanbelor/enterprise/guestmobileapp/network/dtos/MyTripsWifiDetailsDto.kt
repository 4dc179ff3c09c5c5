/*
 * Wraps a redeem URL, an optional integer cutoff and an optional list of Wi-Fi code groups, each
 * keyed by origin and destination.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class MyTripsWifiDetailsDto(
    @SerializedName("redeemUrl") val redeemUrl: String,
    @SerializedName("wifiTimeCutoff") val wifiTimeCutoff: Int?,
    @SerializedName("wifiCodes") val wifiCodes: List<MyTripsWifiCodesDto>?
)
