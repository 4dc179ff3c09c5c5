/*
 * Declares the contract for storing, listing and deleting traveller profiles, validating an FSN
 * number and sending a trip, with fsnValidation and sendTrip wrapping their payloads in ObjResult.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.legacy

import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.BookingResponse
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.PostValidateFsnNumber
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.ValidateFsnResponse
import com.lanbelor.enterprise.guestmobileapp.domain.passengers.TravellerProfile
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.trip.TripRequestDto
import kotlinx.coroutines.flow.Flow

interface TravelerInformationRepositoryI {
    /**
     * Returns Unit, so a failure can surface only as a thrown exception.
     */
    suspend fun saveTravellerProfile(travelerProfile: TravellerProfile)
    /**
     * Is itself suspending, so a coroutine is needed both to obtain the Flow and to collect it.
     */
    suspend fun getTravellersProfile(): Flow<List<TravellerProfile>>
    /**
     * Unlike sendTrip, this is not suspending, so the Flow can be obtained outside a coroutine.
     */
    fun fsnValidation(validateFsnRequest: PostValidateFsnNumber): Flow<ObjResult<ValidateFsnResponse>>
    suspend fun deleteTravellerProfile(deleteProfileId: String)
    /**
     * origin and bundleCode travel beside the request DTO rather than inside it.
     */
    suspend fun sendTrip(tripRequest: TripRequestDto, origin: String, bundleCode: String): Flow<ObjResult<BookingResponse>>
}
