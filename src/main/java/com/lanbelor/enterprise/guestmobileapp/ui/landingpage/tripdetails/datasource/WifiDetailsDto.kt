/*
 * Gson-mapped Wi-Fi details: a redeem URL, an optional cutoff number, and a list of WifiCodesDto
 * entries, each carrying an origin and destination.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.tripdetails.datasource

import com.google.gson.annotations.SerializedName

data class WifiDetailsDto(
    @SerializedName("redeemUrl") val redeemUrl: String,
    @SerializedName("wifiTimeCutoff") val wifiTimeCutoff: Int?,
    @SerializedName("wifiCodes") val wifiCodes: List<WifiCodesDto>
)
