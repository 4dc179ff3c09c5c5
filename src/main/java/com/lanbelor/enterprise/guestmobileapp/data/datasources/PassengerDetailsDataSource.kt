/*
 * Thin pass-through from the data layer to the client service for passenger details.
 * savePassengerDetails sends the details for one passenger identified by its key, and
 * getBookingReviewTempStay fetches the booking review temporary stay data. Neither method logs or
 * alters the ApiResult it gets back.
 */
package com.lanbelor.enterprise.guestmobileapp.data.datasources

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.IClientService
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BaseResponse
import com.lanbelor.enterprise.guestmobileapp.network.dtos.PassengerDetailsRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.booking.BookingReviewTempStayDto

class PassengerDetailsDataSource(
    private val service: IClientService
) : IPassengerDetailsDataSource {

    override suspend fun savePassengerDetails(
        passengerKey: String,
        passengerDetailsRequestDto: PassengerDetailsRequestDto
    ): ApiResult<out BaseResponse> {
        return service.savePassengerDetails(passengerKey, passengerDetailsRequestDto)
    }

    override suspend fun getBookingReviewTempStay(): ApiResult<BookingReviewTempStayDto> {
        return service.getBookingReviewTempStay()
    }
}
