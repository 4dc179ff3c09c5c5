/*
 * Declares the booking operations callers depend on, each returning a Flow of ObjResult so that
 * loading, connection failure, error and success all arrive through one stream per call.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.booking

import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.BookingResponse
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.ValidateBookingRequest
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.ValidatedResponse
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.ReceivedByRequest

import kotlinx.coroutines.flow.Flow

interface IBookingRepository {

    fun getBookingInState(): Flow<ObjResult<BookingResponse>>

    fun validateBookingRequest(
        validateBookingRequest: ValidateBookingRequest
    ): Flow<ObjResult<ValidatedResponse>>

    /**
     * Success here carries only a Boolean, not the commit reply.
     */
    fun commitBookingRequest(request : ReceivedByRequest) : Flow<ObjResult<Boolean>>
}
