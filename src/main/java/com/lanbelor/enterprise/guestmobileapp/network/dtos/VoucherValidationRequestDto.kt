/*
 * Request body for validating a voucher; both fields are non-null, so every caller must supply
 * them.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class VoucherValidationRequestDto(
    @SerializedName("ReferenceCode")
    val referenceCode: String,
    @SerializedName("type")
    val type: String,
)
