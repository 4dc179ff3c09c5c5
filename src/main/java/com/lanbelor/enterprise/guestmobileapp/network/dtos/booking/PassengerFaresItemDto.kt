/*
 * Maps one passenger's fare entry: the passenger type, the discount codes and the list of service
 * charges applied to it.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.booking

import com.google.gson.annotations.SerializedName

data class PassengerFaresItemDto(

	@field:SerializedName("fareDiscountCode")
	val fareDiscountCode: String? = "",

	@field:SerializedName("serviceCharges")
	val serviceCharges: List<ServiceChargesItemDto?>? = null,

	@field:SerializedName("passengerType")
	val passengerType: String? = "",

	@field:SerializedName("discountCode")
	val discountCode: String? = ""
)
