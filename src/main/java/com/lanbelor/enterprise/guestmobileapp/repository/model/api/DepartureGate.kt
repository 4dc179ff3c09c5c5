/*
 * Holds a departure's estimated and actual gate, each nullable and defaulting to empty.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api

data class DepartureGate (val estimatedGate: String? = "", val actualGate: String? = "")
