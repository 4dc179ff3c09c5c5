/*
 * Describes a seat offer: a header and an amount as display strings, its flight segments, and
 * optional tax and fee lines.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class SeatsDto(
    @SerializedName("header")
    val header: String,
    @SerializedName("amount")
    val amount: String,
    @SerializedName("segments")
    val segments: List<SeatsSegmentsDto>,
    @SerializedName("taxesAndFees")
    val taxesAndFees: List<TaxesAndFeesDto>? = null
)
