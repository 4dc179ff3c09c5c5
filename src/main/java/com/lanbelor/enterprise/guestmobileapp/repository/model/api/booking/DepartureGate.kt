/*
 * Carries a flight's estimated and actual gate, both untyped and nullable.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.booking

data class DepartureGate(
	val estimatedGate: Any? = null,
	val actualGate: Any? = null
)
