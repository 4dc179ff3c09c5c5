/*
 * Describes one Wi-Fi bundle for analytics under snake_case keys, with price and quantity kept as
 * strings.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class WifiAnalyticsDto(
    @SerializedName("bundle_code")
    val bundleCode: String,
    @SerializedName("category")
    val category: List<String>,
    @SerializedName("name")
    val name: String,
    @SerializedName("price")
    val price: String,
    @SerializedName("quantity")
    val quantity: String,
    @SerializedName("journey_segments")
    val journeySegments: List<String>
)
