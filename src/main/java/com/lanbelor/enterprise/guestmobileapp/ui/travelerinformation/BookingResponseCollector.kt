/*
 * Forwards booking results emitted by a flow into the view model's booking response holder.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.travelerinformation

import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.BookingResponse

import kotlinx.coroutines.flow.FlowCollector

class BookingResponseCollector(private val model: TravelerInformationViewModel) :
    FlowCollector<ObjResult<BookingResponse>> {

    override suspend fun emit(value: ObjResult<BookingResponse>) {
        // Assigns unconditionally, so loading states and errors replace the previous result just
        // like successes.
        model._bookingResponse.value = value
    }

}
