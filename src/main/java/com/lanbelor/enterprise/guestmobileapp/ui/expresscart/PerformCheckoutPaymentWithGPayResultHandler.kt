/*
 * Posts the Google Pay checkout booking result to the same LiveData as the card path, so observers
 * see both in one stream.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.expresscart

import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.BookingResponse

class PerformCheckoutPaymentWithGPayResultHandler(
    private val model: CheckoutBottomSheetViewModel,
) {

    suspend operator fun invoke(result: ObjResult<BookingResponse>) {
        model._bookingResponse.postValue(result)
    }
}
