/*
 * Immutable contact record where strings default to empty and integers to zero, while the nested
 * Address, Name, phone list and untyped customerNumber default to null.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.booking.model

data class A(

	val cultureCode: String? = "",
	val emailAddress: String? = "",
	val distributionOption: Int? = 0,
	val address: Address? = null,
	val contactTypeCode: String? = "",
	val companyName: String? = "",
	val sourceOrganization: String? = "",
	val name: Name? = null,
	val notificationPreference: Int? = 0,
	val customerNumber: Any? = null,
	val phoneNumbers: List<PhoneNumbersItem>? = null
)
