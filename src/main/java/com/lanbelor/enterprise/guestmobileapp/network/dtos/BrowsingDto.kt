/*
 * Gson-mapped browsing data: a title, minimum and selected item counts, a price held as text, and
 * nested analytics.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "analytics" fills browsingAnalytics.
 */
data class BrowsingDto(
    @SerializedName("title") val title: String,
    @SerializedName("minimumNumberOfItems") val minimumNumberOfItems: Int,
    @SerializedName("numberOfItemsSelected") val numberOfItemsSelected: Int,
    @SerializedName("price") val price: String,
    @SerializedName("analytics") val browsingAnalytics: WifiAnalyticsDto,
)
