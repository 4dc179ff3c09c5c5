/*
 * One phone number with an integer type; both nullable fields default to empty and zero.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.booking.model

data class PhoneNumbersItem(
	val number: String? = "",
	val type: Int? = 0
)
