/*
 * Holds the body sent to redeem a voucher; Gson writes each property under the JSON key named in
 * its SerializedName annotation.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class VoucherRedemptionRequestDto(
    @SerializedName("type")
    val type: String? = "CF",
    @SerializedName("ReferenceCode")
    val referenceCode: String?,
    @SerializedName("currencyCode")
    val currencyCode: String?,
    @SerializedName("paymentMethodCode")
    val paymentMethodCode: String?,
    @SerializedName("amount")
    val amount: String?,
)
