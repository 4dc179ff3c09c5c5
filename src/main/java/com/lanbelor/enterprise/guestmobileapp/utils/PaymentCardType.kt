/*
 * Card types with their leading digit, short code and display name.
 */
package com.lanbelor.enterprise.guestmobileapp.utils

enum class PaymentCardType(
	val prefix: Char,
	val acronym: String,
	val cardType: String
) {
	Visa('4', "VI", "Visa"),
	JCB('3', "JCB", "JCB"),
	Discover('6', "DS", "Discover"),
	AmericanExpress('3', "AX", "American Express"),
	Mastercard('5', "MC", "Mastercard"),
	UATP('1', "TP", "Universal Air Travel Plan");

	companion object {
		/**
		 * First match in declaration order wins, so '3' gives JCB, never American Express.
		 */
		fun getCardTypeByPrefix(prefix: Char): String? {
			return values().find { it.prefix == prefix }?.cardType
		}
	}
}
