/*
 * Carries an inline message's title and its border, background, font and ear colours, read from
 * JSON.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null.
 */
data class InlineMessagesDto(
    @SerializedName("title") val title: String? = null,
    @SerializedName("borderColor") val borderColor: String? = null,
    @SerializedName("bgColor") val bgColor: String? = null,
    @SerializedName("fontColor") val fontColor: String? = null,
    @SerializedName("earColor") val earColor: String? = null
)
