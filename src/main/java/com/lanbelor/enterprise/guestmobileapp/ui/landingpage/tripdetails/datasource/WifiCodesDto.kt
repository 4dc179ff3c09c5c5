/*
 * Gson-mapped Wi-Fi codes for one origin and destination pair: optional voucher groups by type,
 * plus optional message and warning texts.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.tripdetails.datasource

import com.google.gson.annotations.SerializedName

data class WifiCodesDto(
    @SerializedName("origin") val origin: String,
    @SerializedName("destination") val destination: String,
    @SerializedName("wifiInfo") val wifiInfo: List<WifiInfoDto>?,
    @SerializedName("message") val message: String?,
    @SerializedName("warningMessage") val warningMessage: String?
)
