/*
 * Holds an announcement's header, body, URL and action label, all nullable and without defaults.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class AnnouncementDto
(
    @SerializedName("ctaLabel") val ctaLabel : String?,
    @SerializedName("messageBody") val messageBody : String?,
    @SerializedName("messageHeader") val messageHeader : String?,
    @SerializedName("messageUrl") val messageUrl : String?
)
