/*
 * Pairs a seat type code with its string value; both default to empty in Kotlin.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.seatmap

import com.google.gson.annotations.SerializedName

data class DeltaPricingSeatTypeDto(

    @field:SerializedName("code")
    val code: String? = "",

    @field:SerializedName("value")
    val value: String? = "",
)
