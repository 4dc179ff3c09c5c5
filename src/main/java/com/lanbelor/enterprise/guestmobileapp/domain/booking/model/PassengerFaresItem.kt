/*
 * Fare for one passenger type: its discount codes and service charges, defaulting to empty strings
 * or null.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.booking.model

data class PassengerFaresItem(
    val fareDiscountCode: String? = "",
    val serviceCharges: List<ServiceChargesItem>? = null,
    val passengerType: String? = "",
    val discountCode: String? = ""
)
