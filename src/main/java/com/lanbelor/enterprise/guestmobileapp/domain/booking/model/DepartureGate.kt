/*
 * Holds estimated and actual gate strings, both nullable and empty by default.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.booking.model

data class DepartureGate(
    val estimatedGate: String? = "",
    val actualGate: String? = ""
) {

}
