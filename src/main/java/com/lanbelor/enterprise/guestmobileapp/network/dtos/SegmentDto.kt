/*
 * Gson-mapped data for one flight segment: its route, whether it can be bought, optional notices,
 * its key, the item limit and optional streaming and browsing details. Each JSON key matches its
 * property name.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class SegmentDto(
    @SerializedName("origin") val origin: String,
    @SerializedName("destination") val destination: String,
    @SerializedName("availableForPurchase") val availableForPurchase: Boolean,
    @SerializedName("wifiUnavailableText") val wifiUnavailableText: String?,
    @SerializedName("warningMessage") val warningMessage: String?,
    @SerializedName("segmentKey") val segmentKey: String,
    @SerializedName("maximumNumberOfItems") val maximumNumberOfItems: Int,
    @SerializedName("streaming") val streaming: StreamingDto?,
    @SerializedName("browsing") val browsing: BrowsingDto?
)
