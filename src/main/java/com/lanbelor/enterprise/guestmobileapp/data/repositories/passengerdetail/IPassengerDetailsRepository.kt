/*
 * Declares the repository used by the passenger-details flow. It offers a suspending journey
 * lookup, plus a booking-review fetch and a per-passenger save that report their outcomes as
 * ObjResult values in a Flow.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.passengerdetail

import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.domain.checkIn.BookingReviewTempStayInfo
import com.lanbelor.enterprise.guestmobileapp.domain.passengers.PassengerDetailsRequest
import com.lanbelor.enterprise.guestmobileapp.domain.trips.JourneyInfo
import kotlinx.coroutines.flow.Flow

interface IPassengerDetailsRepository {
    suspend fun fetchJourney(journeyKey: String?): JourneyInfo

    /**
     * Unlike fetchJourney, this requires a non-null journey key.
     */
    fun getBookingReviewTempStay(journeyKey: String): Flow<ObjResult<BookingReviewTempStayInfo>>

    fun savePassengerDetails(
        passengerKey: String,
        passengerDetailsRequest: PassengerDetailsRequest,
    ): Flow<ObjResult<Boolean>>
}
