/*
 * Declares the cart and booking calls. Each returns a Flow of ObjResult, so results arrive by
 * collecting it, and both getCart flags default to null so callers can leave them out.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.cart

import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.BookingResponse
import com.lanbelor.enterprise.guestmobileapp.network.legacy.CartResponse
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.BookingAndPaymentRequest

import kotlinx.coroutines.flow.Flow

interface ICartRepository {
    fun getCart(isExpressCartSelection: Boolean? = null, isTravelGuardOptedIn: Boolean? = null): Flow<ObjResult<CartResponse>>
    fun createBookingWithPayment(bookingAndPaymentRequest: BookingAndPaymentRequest): Flow<ObjResult<BookingResponse>>
}
