/*
 * Pairs a passenger type with its list of service charges and its untyped discount codes.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.booking

data class PassengerFaresItem(
    val fareDiscountCode: Any? = null,
    val serviceCharges: List<ServiceChargesItem>? = null,
    val passengerType: String? = "",
    val discountCode: Any? = null
)
