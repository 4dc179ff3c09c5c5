package com.lanbelor.enterprise.guestmobileapp.cms.network.dtos

import com.google.gson.annotations.SerializedName

/**
 * A CMS text of the push notification schema.
 */
data class NotificationTextDto(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("text")
    val text: String? = null
)
