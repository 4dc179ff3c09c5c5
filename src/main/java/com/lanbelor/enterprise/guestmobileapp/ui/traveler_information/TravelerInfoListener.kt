/*
 * Callback interface for the traveler information flow: it reports booking responses as success,
 * failure or an error, and can open one passenger's screen.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.traveler_information

import com.lanbelor.enterprise.guestmobileapp.repository.model.api.booking.BookingFlowResponse

import retrofit2.Response

interface TravelerInfoListener {
    /**
     * Receives the full Retrofit response so the implementer can inspect its status and body.
     */
    fun showError(newState: Response<BookingFlowResponse>)

    fun launchPassengerInfoScreen(identifier: String)

    fun onResponseSuccessful()

    fun onResponseFailed()

}
