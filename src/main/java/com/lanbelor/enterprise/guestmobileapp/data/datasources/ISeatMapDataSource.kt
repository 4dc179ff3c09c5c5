package com.lanbelor.enterprise.guestmobileapp.data.datasources

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BaseResponse
import com.lanbelor.enterprise.guestmobileapp.network.dtos.seatmap.AssignSeatRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.seatmap.SeatMapResponseDto
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.seatmap.SeatMapRequestDto

/**
 * Seat map access: a live map by journey key, seat assignment by passenger and unit, and a static
 * map built from a request model. assignSeat yields only a BaseResponse, so the assigned seat is
 * not returned.
 */
interface ISeatMapDataSource {

    /**
     * Basic seat retrieve seat map request no request body need.
     */
    suspend fun retrieveSeatMap(
        journeyKey: String,
        includeSeatFees: Boolean,
        includePropertyLookup: Boolean,
        isReprice: Boolean,
        userFlow: String
    ):
            ApiResult<SeatMapResponseDto>

    /**
     * Assigns a seat to the given passenger for the provided unit
     */
    suspend fun assignSeat(passengerKey: String, unitKey: String, assignSeatRequest: AssignSeatRequestDto):
            ApiResult<BaseResponse>

    /**
     * Retrieves the static seat map.
     */
    suspend fun retrieveStaticSeatMap(requestModel: SeatMapRequestDto): ApiResult<SeatMapResponseDto>
}
