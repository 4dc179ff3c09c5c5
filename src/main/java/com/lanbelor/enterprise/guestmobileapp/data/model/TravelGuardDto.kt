/*
 * Gson model for a travel guard quote; every field is nullable with a null default, so missing
 * JSON keys stay null.
 */
package com.lanbelor.enterprise.guestmobileapp.data.model

import com.google.gson.annotations.SerializedName

data class TravelGuardDto(
    @SerializedName("quoteAmount") val quoteAmount: String? = null,
    @SerializedName("uiConfig") val uiConfigDto: UiConfigDto? = null,
    @SerializedName("analytics") val analytics: TravelGuardAnalyticsDto? = null
)
