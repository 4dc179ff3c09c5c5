/*
 * Wraps exactly one non-null BookingReviewTempStayDataInfo in a BaseResponse subtype.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.checkIn

import com.lanbelor.enterprise.guestmobileapp.network.dtos.BaseResponse

data class BookingReviewTempStayInfo (
    val bookingReviewTempStayDataInfo : BookingReviewTempStayDataInfo
) : BaseResponse()
