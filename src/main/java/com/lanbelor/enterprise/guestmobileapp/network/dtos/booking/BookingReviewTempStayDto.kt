/*
 * Wraps the stay review payload found under the response's "data" key.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.booking

import com.google.gson.annotations.SerializedName
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BaseResponse

data class BookingReviewTempStayDto(
    @SerializedName("data")
    val bookingReviewTempStayDataDto: BookingReviewTempStayDataDto
) : BaseResponse()
