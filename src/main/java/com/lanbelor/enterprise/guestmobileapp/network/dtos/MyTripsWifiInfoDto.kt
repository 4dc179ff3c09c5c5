/*
 * Maps a trip's Wi‑Fi type and its voucher strings from JSON through Gson.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class MyTripsWifiInfoDto(
    @SerializedName("type") val type: String,
    @SerializedName("vouchers") val vouchers: List<String>
)
