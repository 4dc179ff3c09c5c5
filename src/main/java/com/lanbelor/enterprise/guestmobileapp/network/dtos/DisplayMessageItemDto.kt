/*
 * Gson reads one display message from JSON into this class, matching each property to its key
 * through SerializedName; a key that is absent or null leaves its property null.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

/**
 * Because title is typed Any?, Gson accepts any JSON shape there, such as a string or a nested
 * object.
 */
data class DisplayMessageItemDto(
    @SerializedName("body") val body: RedeemBodyDto?,
    @SerializedName("messageType") val messageType: Int?,
    @SerializedName("modalType") val modalType: Int?,
    @SerializedName("id") val id: String?,
    @SerializedName("isError") val isError: Boolean?,
    @SerializedName("title") val title: Any?,
    @SerializedName("primaryButtonText") val primaryButtonText: String?,
    @SerializedName("secondaryButtonText") val secondaryButtonText: String?,
    @SerializedName("analytics") val analytics: String?
)
