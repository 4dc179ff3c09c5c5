/*
 * A type/text pair filled by Gson; either string may be null.
 */
package com.lanbelor.enterprise.guestmobileapp.cms.network.dtos

import com.google.gson.annotations.SerializedName

data class LocalNotificationSubItemDto(
    @SerializedName("type")
    val type: String?,
    @SerializedName("text")
    val text: String?
)
