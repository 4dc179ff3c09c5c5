/*
 * Models an upsell availability response with optional bundle data, metadata text and untyped
 * messages, which Gson reads as generic maps, lists or primitives.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class UpSellAvailabilityResponseDto(
    @SerializedName("data")
    val data: List<BundleData>? = null,
    @SerializedName("metadata")
    val metadata: String? = null,
    @SerializedName("messages")
    val messages: Any?,
) : BaseResponse()
