/*
 * Benefit entry with text and icon strings, each defaulting to empty when not supplied.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.seatmap

import com.google.gson.annotations.SerializedName

data class BenefitDto(
    @SerializedName("text")
    val text: String? = "",
    @SerializedName("icon")
    val icon: String? = "",
)
