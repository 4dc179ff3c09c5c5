/*
 * Bag response parsed by Gson; data and untyped messages default to null.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class PostBagsDto(
    @SerializedName("data") val data: BagsDataDto? = null,
    @SerializedName("messages") val messages: Any? = null,
) : BaseResponse()
