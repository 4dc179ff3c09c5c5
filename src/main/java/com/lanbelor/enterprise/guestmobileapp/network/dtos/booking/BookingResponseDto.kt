/*
 * Top-level booking reply that carries the booking under data, optional messages and a record
 * locator, beside whatever BaseResponse adds.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.booking

import com.google.gson.annotations.SerializedName
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BaseResponse

/**
 * Because messages is typed Any?, its JSON can be an object, list, string or number, while data
 * and recordLocator are var and can be replaced after parsing.
 */
data class BookingResponseDto(
    @SerializedName("data")
    var data: BookingInfoDto,
    @SerializedName("messages")
    val messages: Any? = null,
    @SerializedName("recordLocator")
    var recordLocator: String = "",
): BaseResponse()
