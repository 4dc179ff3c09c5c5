/*
 * Gson-mapped upsell text for the top tile: marketing copy and a bundle code, both mutable and
 * nullable.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.seatmap

import com.google.gson.annotations.SerializedName

data class TopTileUpsellDetailedMessageDto(
    @SerializedName("marketingCopy")
    var marketingCopy: String? = null,

    @SerializedName("bundleCode")
    var bundleCode: String? = null
)
