/*
 * Gson model of one entry: icon and text strings, plus an integer orderId.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class BoaItemDto(
    @SerializedName("icon") val icon: String,
    @SerializedName("orderId") val orderId: Int,
    @SerializedName("text") val text: String
)
