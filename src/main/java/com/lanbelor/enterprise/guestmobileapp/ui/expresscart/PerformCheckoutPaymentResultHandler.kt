/*
 * Forwards the booking result of a checkout payment to the view model's booking-response LiveData;
 * postValue lets it run off the main thread.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.expresscart

import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.BookingResponse

class PerformCheckoutPaymentResultHandler(private val model: CheckoutBottomSheetViewModel)  {

    suspend operator fun invoke(result: ObjResult<BookingResponse>) {
        model._bookingResponse.postValue(result)
    }

}
