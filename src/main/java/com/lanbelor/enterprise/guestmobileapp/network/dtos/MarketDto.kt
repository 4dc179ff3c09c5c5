/*
 * Pairs a station code with its list of additional markets, and that list may be null.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class MarketDto(
    @SerializedName("stationCode")
    val stationCode: String,
    @SerializedName("additionalMarkets")
    val additionalMarkets: List<String>?
)
