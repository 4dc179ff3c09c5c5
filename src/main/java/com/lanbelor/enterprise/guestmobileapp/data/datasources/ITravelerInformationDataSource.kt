/*
 * Declares suspending calls for fsn validation and for sending a trip; both payload types are
 * nullable, so a Success result may still carry null.
 */
package com.lanbelor.enterprise.guestmobileapp.data.datasources

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.dtos.PostValidateFsnNumberDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.ValidateFsnResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.booking.BookingResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.trip.TripRequestDto

interface ITravelerInformationDataSource {

    suspend fun fsnValidation(validateFsnRequest: PostValidateFsnNumberDto): ApiResult<ValidateFsnResponseDto?>

    /**
     * Besides the TripRequestDto, origin and bundleCode are passed as separate strings rather than
     * inside the request.
     */
    suspend fun sendTrip(request: TripRequestDto, origin: String, bundleCode: String): ApiResult<BookingResponseDto?>
}
