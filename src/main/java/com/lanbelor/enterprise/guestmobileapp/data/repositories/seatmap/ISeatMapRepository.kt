/*
 * Defines the seat map operations: fetching a live seat map for a segment and journey, fetching a
 * static map from a prepared request, and assigning a seat to a passenger. Each operation returns
 * a flow of ObjResult, which callers collect to receive the result.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.seatmap

import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.AssignSeatRequest
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.SeatMapResponse
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.UnitsItem
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.seatmap.SeatMapRequest
import kotlinx.coroutines.flow.Flow

interface ISeatMapRepository {
    fun retrieveSeatMap(
        segmentKey: String,
        journeyKey: String,
        includeSeatFees: Boolean,
        includePropertyLookup: Boolean,
        isReprice: Boolean,
        userFlow: String
    ): Flow<ObjResult<SeatMapResponse>>

    fun retrieveStaticSeatMap(
        seatMapRequest: SeatMapRequest
    ): Flow<ObjResult<SeatMapResponse>>

    fun assignSeat(
        passengerKey: String,
        unitKey: String,
        assignSeatRequest: AssignSeatRequest,
        currentSeatUnit: UnitsItem,
        currentSegmentKey: String?
    ): Flow<ObjResult<Boolean>>
}
