/*
 * Upsell message that carries only a body string, null when the key is missing.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.seatmap

import com.google.gson.annotations.SerializedName

data class AvailableForUpsellMessageDto(
    @SerializedName("body")
    val body: String?,
)
