/*
 * Carries a departure's estimated and actual gate, which Gson reads from the JSON keys of the same
 * names.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.booking

import com.google.gson.annotations.SerializedName

data class DepartureGateDto(
    @SerializedName("estimatedGate")
    val estimatedGate: String? = "",
    @SerializedName("actualGate")
    val actualGate: String? = "",
)
