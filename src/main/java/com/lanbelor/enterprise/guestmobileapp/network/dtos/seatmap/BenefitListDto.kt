/*
 * Benefit entry with non-nullable text plus nullable icon and excludedLoyalty strings, mapped from
 * JSON by Gson.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.seatmap

import com.google.gson.annotations.SerializedName

data class BenefitListDto(
    @SerializedName("text")
    val text: String,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("excludedLoyalty")
    val excludedLoyalty: String?


)
