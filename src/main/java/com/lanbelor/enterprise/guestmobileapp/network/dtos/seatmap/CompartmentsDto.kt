/*
 * Holds the compartment found under the JSON key Y, null when absent.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.seatmap

import com.google.gson.annotations.SerializedName

data class CompartmentsDto(
    @SerializedName("Y")
    val Y: YDto? = null
)
