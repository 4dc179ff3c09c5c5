/*
 * Forwards seat-map calls unchanged to the injected IClientService and returns each ApiResult as
 * received, so errors and parsing are handled by the caller or the service. Seat maps are fetched
 * either from a prepared request object or from a journey key plus flags, and assigning a seat
 * needs both a passenger key and a unit key. No state is kept between calls and nothing is logged.
 */
package com.lanbelor.enterprise.guestmobileapp.data.datasources

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.IClientService
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BaseResponse
import com.lanbelor.enterprise.guestmobileapp.network.dtos.seatmap.AssignSeatRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.seatmap.SeatMapResponseDto
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.seatmap.SeatMapRequestDto

class SeatMapDataSource constructor(
    private val service: IClientService
):ISeatMapDataSource {

    override suspend fun retrieveStaticSeatMap(
        requestModel: SeatMapRequestDto,
    ): ApiResult<SeatMapResponseDto> {
        return service.retrieveStaticSeatMap(requestModel)
    }

    override suspend fun retrieveSeatMap(
        journeyKey: String,
        includeSeatFees: Boolean,
        includePropertyLookup: Boolean,
        isReprice: Boolean,
        userFlow: String
    ): ApiResult<SeatMapResponseDto> {
        // The five arguments are positional. Reordering the three Boolean flags here would still
        // compile but would send the wrong values.
        return service.retrieveSeatMap(journeyKey, includeSeatFees, includePropertyLookup, isReprice, userFlow)
    }

    override suspend fun assignSeat(
        passengerKey: String,
        unitKey: String,
        assignSeatRequest: AssignSeatRequestDto
    ): ApiResult<BaseResponse> {
        // The keys and the request body are passed on separately, so the caller must supply keys
        // for the passenger and seat it means to pair.
        return service.assignSeat(passengerKey, unitKey, assignSeatRequest)
    }

}
