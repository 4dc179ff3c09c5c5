/*
 * Carries a single nullable expiration string, null by default, never parsed.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api

data class Hold(
	val expiration: String? = null
)
