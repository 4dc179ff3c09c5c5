/*
 * Holds a header and string amount above a list of BagSegmentsDto, and only taxesAndFees is
 * optional, defaulting to null.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class BagsDto(
    @SerializedName("header") val header: String,
    @SerializedName("amount") val amount: String,
    @SerializedName("segments") val segments: List<BagSegmentsDto>,
    @SerializedName("taxesAndFees") val taxesAndFees: List<TaxesAndFeesDto>? = null
)
