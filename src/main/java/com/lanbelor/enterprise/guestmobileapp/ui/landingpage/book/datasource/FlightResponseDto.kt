/*
 * Extends BaseResponse with the flight data and the JSON messages object, which is read into
 * promoCodeMessage.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.datasource

import com.google.gson.annotations.SerializedName
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BaseResponse

data class FlightResponseDto(
    @SerializedName("data")
    val data: DataDto,
    @SerializedName("messages")
    val promoCodeMessage: PromoCodeMessageDto?
) : BaseResponse()
