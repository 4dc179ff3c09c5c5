/*
 * Wraps the booking payload, read by Gson from the JSON key "data", and untyped messages, and
 * extends BaseResponse.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.booking.model

import com.google.gson.annotations.SerializedName
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BaseResponse

data class BookingResponse(
    @SerializedName("data")
    var bookingInfo: BookingInfo,
    val messages: Any? = null
) : BaseResponse()
