/*
 * Data holder pairing an arrival's estimated gate with its actual gate.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api

/**
 * Omitted fields default to empty strings, but either may still be null.
 */
data class ArrivalGate(
    val estimatedGate: String? = "",
    val actualGate: String? = "",
)
