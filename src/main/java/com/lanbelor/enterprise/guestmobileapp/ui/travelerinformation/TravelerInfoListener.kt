/*
 * Callbacks a traveler-information screen implements so booking work can report success, failure
 * or an error response, and ask to open a passenger's info screen.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.travelerinformation

import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.BookingResponse
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.BasePassenger
import retrofit2.Response

interface TravelerInfoListener {

    fun onResponseSuccessful()

    fun onResponseFailed()

    fun showError(response: Response<BookingResponse>)

    fun launchPassengerInfoScreen(pasenger: BasePassenger)
}
