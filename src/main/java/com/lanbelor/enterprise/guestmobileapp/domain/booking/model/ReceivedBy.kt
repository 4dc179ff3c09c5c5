/*
 * Received-by and referral details typed Any?, so each accepts any value or null, defaulting to
 * null.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.booking.model

data class ReceivedBy(
	val receivedBy: Any? = null,
	val referralCode: Any? = null,
	val latestReceivedBy: Any? = null,
	val receivedReference: Any? = null,
	val latestReceivedReference: Any? = null
)
