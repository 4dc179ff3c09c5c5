/*
 * Wraps one analytics string that Gson reads from the cja_analytics key.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.booking

import com.google.gson.annotations.SerializedName

data class AnalyticsDto(
    @SerializedName("cja_analytics")
    val analyticsString: String? = null
)
