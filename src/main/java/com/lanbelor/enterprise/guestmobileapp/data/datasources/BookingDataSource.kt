/*
 * Covers three booking steps against the booking held in the service's state: reading that
 * booking, validating a booking request, and committing it with a received-by request. Each method
 * passes its work to the injected client service and returns that service's ApiResult as is. Only
 * the read and validate calls write a debug log.
 */
package com.lanbelor.enterprise.guestmobileapp.data.datasources

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.IClientService
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BaseResponse
import com.lanbelor.enterprise.guestmobileapp.network.dtos.ValidateBookingRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.ValidatedResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.booking.BookingResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.ReceivedByRequest
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger

class BookingDataSource(private val logger: ILogger, private val service: IClientService) :
    IBookingDataSource {
    companion object {
        private const val TAG = "BookingDataSource"
    }

    override suspend fun getBookingInState(): ApiResult<BookingResponseDto> {
        logger.d(TAG, "getBookingInState() called")
        return service.getBookingInState()
    }

    /**
     * The expression body with run makes the debug log execute before the service call. The
     * block's last expression, the service result, becomes the return value.
     */
    override suspend fun validateBookingRequest(validateBookingRequestDto: ValidateBookingRequestDto): ApiResult<ValidatedResponseDto> =
        run {
            logger.d(TAG, "validateBookingRequest() called")
            service.validateBookingRequest(validateBookingRequestDto)
        }

    /**
     * The out projection lets the service return an ApiResult carrying any BaseResponse subtype.
     */
    override suspend fun commitBooking(commitRequest: ReceivedByRequest): ApiResult<out BaseResponse> {
        return service.commitBookingRequest(commitRequest)
    }
}
