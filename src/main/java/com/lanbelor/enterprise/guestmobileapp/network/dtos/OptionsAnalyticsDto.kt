/*
 * Carries analytics strings whose snake_case JSON keys map to camelCase properties; the two Wi‑Fi
 * fields are non-null, while the other three may be null.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class OptionsAnalyticsDto (
    @SerializedName("wifi_availability") val wifiAvailability: String,
    @SerializedName("wifi_low_price") val wifiLowPrice: String,
    @SerializedName("cja_analytics") val cjaAnalytics: String?,
    @SerializedName("user_flow") val userFlow: String?,
    @SerializedName("pnr") val pnr: String?
)
