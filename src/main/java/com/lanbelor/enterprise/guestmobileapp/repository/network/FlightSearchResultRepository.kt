/*
 * Forwards a booking validation request to the inherited validateBooking and exposes the inherited
 * validatedLiveData, where the result is read.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.network

import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.ValidateBookingRequest
import android.content.Context
import androidx.lifecycle.MutableLiveData

class FlightSearchResultRepository(private val context: Context) : BaseRepository() {
    fun postValidateRequest(validateBookingRequest: ValidateBookingRequest) {
        validateBooking(context, validateBookingRequest)
    }

    fun getValidateResponse(): MutableLiveData<ValidatedResponse> {
        // Returns the inherited holder itself, not a copy.
        return validatedLiveData
    }
}
