/*
 * Forwards traveler-related calls to the injected IClientService: sending a trip and validating a
 * number through PostValidateFsnNumberDto. It holds no state and does no logging. Both methods
 * declare nullable response types, so callers must allow for a missing body.
 */
package com.lanbelor.enterprise.guestmobileapp.data.datasources

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.IClientService
import com.lanbelor.enterprise.guestmobileapp.network.dtos.PostValidateFsnNumberDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.ValidateFsnResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.booking.BookingResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.trip.TripRequestDto

class TravelerInformationDataSource(
    private val clientService: IClientService
) : ITravelerInformationDataSource {

    override suspend fun sendTrip(
        request: TripRequestDto,
        origin: String,
        bundleCode: String
    ): ApiResult<BookingResponseDto?> {
        // origin and bundleCode travel as separate arguments beside the request object, in this
        // order.
        return clientService.sendTrip(request, origin, bundleCode)
    }

    override suspend fun fsnValidation(validateFsnRequest: PostValidateFsnNumberDto): ApiResult<ValidateFsnResponseDto?> {
        return clientService.fsnValidation(validateFsnRequest)
    }

}
