/*
 * Gson model of a disclaimer message with header, body, URL and ctaLabel, all nullable strings
 * with no defaults.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class DisclaimerDto(
    @SerializedName("ctaLabel")
    val ctaLabel: String?,
    @SerializedName("messageBody")
    val messageBody: String?,
    @SerializedName("messageHeader")
    val messageHeader: String?,
    @SerializedName("messageUrl")
    val messageUrl: String?
)
