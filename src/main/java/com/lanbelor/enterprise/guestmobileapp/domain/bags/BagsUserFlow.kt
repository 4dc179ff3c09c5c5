/*
 * Defines three flow values, Booking, CheckIn and ManageTravel, in that declaration order.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.bags

enum class BagsUserFlow {
    Booking,
    CheckIn,
    ManageTravel
}
