/*
 * Holds nullable estimated and actual arrival gate strings, each defaulting to empty.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.booking.model

data class ArrivalGate(
    val estimatedGate: String? = "",
    val actualGate: String? = ""
)
