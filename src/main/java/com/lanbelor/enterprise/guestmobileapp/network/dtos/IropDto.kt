/*
 * Holds a message's header, body, link and call-to-action label, read from JSON.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

/**
 * No field has a default value.
 */
data class IropDto(
    @SerializedName("ctaLabel") val ctaLabel: String?,
    @SerializedName("messageBody") val messageBody: String?,
    @SerializedName("messageHeader") val messageHeader: String?,
    @SerializedName("messageUrl") val messageUrl: String?
)
