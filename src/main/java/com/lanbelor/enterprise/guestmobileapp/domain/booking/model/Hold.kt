/*
 * Carries a hold's expiration as an optional string that defaults to null.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.booking.model

data class Hold(
	val expiration: String? = null
)
