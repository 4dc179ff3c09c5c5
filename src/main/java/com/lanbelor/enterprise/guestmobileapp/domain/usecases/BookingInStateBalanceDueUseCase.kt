/*
 * Turns the booking-in-state stream into a yes/no answer on whether anything is still owed.
 * Connection, loading and error states keep their kind, and a success becomes true when the cash
 * or points balance in the booking breakdown is above zero.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.usecases

import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.data.repositories.booking.IBookingRepository
import com.lanbelor.enterprise.guestmobileapp.utils.isGreaterThan

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class BookingInStateBalanceDueUseCase(
    private val bookingRepository: IBookingRepository
) {
    /**
     * Nothing runs until the returned flow is collected, and each repository emission yields one
     * mapped result.
     */
    operator fun invoke(): Flow<ObjResult<Boolean>> {
        return bookingRepository.getBookingInState()
            .map { result ->
                when (result) {
                    ObjResult.ConnectionError -> ObjResult.ConnectionError

                    is ObjResult.Error -> ObjResult.Error(result.exception)

                    ObjResult.Loading -> ObjResult.Loading

                    is ObjResult.Success -> {
                        // compareTo(0) is positive only when the amount exceeds zero, and a
                        // missing breakdown or balance leaves it null through the safe calls. For
                        // example, balanceDue 0 with pointsBalanceDue 500 fails the cash check but
                        // passes the points check, so the result is true.
                        val balanceDue =
                            result.data.bookingInfo.breakdown?.balanceDue?.compareTo(0)

                        // points balance is only checked when there is no cash balance due
                        ObjResult.Success(
                            balanceDue.isGreaterThan(0) ||
                                result.data.bookingInfo.breakdown?.pointsBalanceDue?.compareTo(0).isGreaterThan(0),
                        )
                    }
                }
            }
    }
}
