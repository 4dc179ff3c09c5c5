/*
 * Thin wrapper over BaseRepository. It starts booking validation with the stored context and
 * exposes the inherited validatedLiveData, which callers observe to get the ValidatedResponse
 * after posting a request.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.booking

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.lanbelor.enterprise.guestmobileapp.repository.network.BaseRepository
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.ValidateBookingRequest
import com.lanbelor.enterprise.guestmobileapp.repository.network.ValidatedResponse

class BookingRepository(private val context: Context) : BaseRepository() {
    fun postValidateRequest(validateBookingRequest: ValidateBookingRequest) {
        validateBooking(context, validateBookingRequest)
    }

    fun getValidateResponse(): MutableLiveData<ValidatedResponse> {
        return validatedLiveData
    }
}
