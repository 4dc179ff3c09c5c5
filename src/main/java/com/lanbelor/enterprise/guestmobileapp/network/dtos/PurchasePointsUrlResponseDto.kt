/*
 * Response whose "data" key is mapped to urlData, alongside messages text, extending BaseResponse.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class PurchasePointsUrlResponseDto(
    @SerializedName("data") val urlData: PurchasePointsUrlData,
    @SerializedName("messages") val messages: String,
) : BaseResponse()
