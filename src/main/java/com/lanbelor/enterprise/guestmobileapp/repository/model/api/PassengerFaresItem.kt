/*
 * Pairs a passenger type with its discount codes and a nullable list of service charges.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api

data class PassengerFaresItem(
	val fareDiscountCode: String? = "",
	val serviceCharges: List<ServiceChargesItem?>? = null,
	val passengerType: String? = "",
	val discountCode: String? = ""
)
