/*
 * Holds an arrival gate as two strings, the estimated gate and the actual gate, both read by Gson.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.booking

import com.google.gson.annotations.SerializedName

data class ArrivalGateDto(
    @SerializedName("estimatedGate")
    val estimatedGate: String? = "",
    @SerializedName("actualGate")
    val actualGate: String? = ""
)
