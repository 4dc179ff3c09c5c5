package com.lanbelor.enterprise.guestmobileapp.data.model

import com.google.gson.annotations.SerializedName

/**
 * The analytics payload of a quote, kept as the raw string the analytics events carry.
 */
data class TravelGuardAnalyticsDto(
    @SerializedName("cja_analytics") val analyticsString: String? = null
)
