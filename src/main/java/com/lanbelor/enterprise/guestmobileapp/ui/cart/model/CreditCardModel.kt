/*
 * Holds one payment card's display and selection fields. The string fields default to empty
 * strings and defaultFlag defaults to false.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.cart.model

data class CreditCardModel (

		val accountNumber: String? = "",

		val paymentMethodType: String? = "",

		val accountName: String? = "",

		val expiration: String? = "",

		val paymentMethodCode: String? = "",

		val defaultFlag: Boolean? = false
)
