/*
 * Gson maps an options JSON object into header and amount strings, a segments list, and a
 * taxes-and-fees list that may be null.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class OptionsDto(
    @SerializedName("header")
    val header: String,
    @SerializedName("amount")
    val amount: String,
    @SerializedName("segments")
    val segments: List<OptionsSegmentsDto>,
    @SerializedName("taxesAndFees")
    val taxesAndFees: List<TaxesAndFeesDto>? = null, // Optional
)
