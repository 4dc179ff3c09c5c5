/*
 * Declares saving details for one passenger, chosen by passenger key, and reading the booking
 * review temp stay data. Both are suspend calls that return an ApiResult.
 */
package com.lanbelor.enterprise.guestmobileapp.data.datasources

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BaseResponse
import com.lanbelor.enterprise.guestmobileapp.network.dtos.PassengerDetailsRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.booking.BookingReviewTempStayDto

/**
 * Data source interface for passenger details operations.
 */
interface IPassengerDetailsDataSource {
    suspend fun savePassengerDetails(
        passengerKey: String,
        passengerDetailsRequestDto: PassengerDetailsRequestDto,
    ): ApiResult<out BaseResponse>

    /**
     * Takes no parameters, unlike the save call, so the caller doesn't pass in which booking it
     * reads.
     */
    suspend fun getBookingReviewTempStay(): ApiResult<BookingReviewTempStayDto>
}
