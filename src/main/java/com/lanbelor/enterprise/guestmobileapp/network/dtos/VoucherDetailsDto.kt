/*
 * Describes one voucher as Gson reads it: amounts and currency arrive as strings rather than
 * numbers, and a nested VoucherUiConfigDto carries its UI settings.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so callers must handle any missing key, including a missing
 * isErrorOccurred or errorCode.
 */
data class VoucherDetailsDto(
    @SerializedName("type") val type: String?,
    @SerializedName("referenceNumber") val referenceNumber: String?,
    @SerializedName("availableAmount") val availableAmount: String?,
    @SerializedName("redeemableAmount") val redeemableAmount: String?,
    @SerializedName("currency") val currency: String?,
    @SerializedName("paymentMethodCode") val paymentMethodCode: String?,
    @SerializedName("isErrorOccurred") val isErrorOccurred: Boolean?,
    @SerializedName("errorCode") val errorCode: Int?,
    @SerializedName("uiConfig") val uiConfig: VoucherUiConfigDto?
)
