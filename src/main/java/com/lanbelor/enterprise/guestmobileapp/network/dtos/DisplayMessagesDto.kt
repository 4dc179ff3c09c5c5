/*
 * Gson reads a display message from JSON into this class, matching each key through
 * SerializedName; every property is nullable, so an absent or null key leaves its property null.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

/**
 * Unlike DisplayMessageItemDto, body here is a MessageBodyDto and title must be a JSON string.
 */
data class DisplayMessagesDto(
    @SerializedName("body") val body: MessageBodyDto?,
    @SerializedName("id") val id: String?,
    @SerializedName("isError") val isError: Boolean?,
    @SerializedName("title") val title: String?,
    @SerializedName("primaryButtonText") val primaryButtonText: String?,
    @SerializedName("secondaryButtonText") val secondaryButtonText: String?,
    @SerializedName("analytics") val analytics: String?,
    @SerializedName("messageType") val messageType: Int?,
    @SerializedName("modalType") val modalType: Int?
)
