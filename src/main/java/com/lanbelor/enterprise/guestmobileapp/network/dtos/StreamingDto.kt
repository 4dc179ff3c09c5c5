/*
 * Gson fills a streaming offer with a title, minimum and selected item counts, and a price kept as
 * text.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

/**
 * The JSON key analytics fills streamingAnalytics, which is a WifiAnalyticsDto.
 */
data class StreamingDto(
    @SerializedName("title")
    val title: String,
    @SerializedName("minimumNumberOfItems")
    val minimumNumberOfItems: Int,
    @SerializedName("numberOfItemsSelected")
    val numberOfItemsSelected: Int,
    @SerializedName("price")
    val price: String,
    @SerializedName("analytics")
    val streamingAnalytics: WifiAnalyticsDto
)
