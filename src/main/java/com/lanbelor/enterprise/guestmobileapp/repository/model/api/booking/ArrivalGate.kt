/*
 * Holds estimated and actual arrival gates as untyped values, both null by default.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.booking

data class ArrivalGate(
    val estimatedGate: Any? = null,
    val actualGate: Any? = null
)
