/*
 * Declares three suspend booking calls: reading the booking held in state, validating a booking
 * request, and committing a booking with a received-by request. Only the commit call returns
 * ApiResult<out BaseResponse>, so its success payload is known only as some BaseResponse.
 */
package com.lanbelor.enterprise.guestmobileapp.data.datasources

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BaseResponse
import com.lanbelor.enterprise.guestmobileapp.network.dtos.ValidateBookingRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.ValidatedResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.booking.BookingResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.ReceivedByRequest

interface IBookingDataSource {
    suspend fun getBookingInState(): ApiResult<BookingResponseDto>
    suspend fun validateBookingRequest(validateBookingRequestDto: ValidateBookingRequestDto): ApiResult<ValidatedResponseDto>
    suspend fun commitBooking(commitRequest: ReceivedByRequest): ApiResult<out BaseResponse>
}
