/*
 * Gson reads the redeem result into an optional DisplayUiConfigDto plus a nullable error flag and
 * integer error code.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class VoucherRedeemDataDto(
    @SerializedName("uiConfig") val uiConfig: DisplayUiConfigDto?,
    @SerializedName("isErrorOccurred") val isErrorOccurred: Boolean?,
    @SerializedName("errorCode") val errorCode: Int?
)
