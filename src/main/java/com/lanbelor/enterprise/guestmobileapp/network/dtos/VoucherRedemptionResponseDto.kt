/*
 * Models the voucher redemption reply: redeemed data and a message string, both nullable, on top
 * of BaseResponse.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class VoucherRedemptionResponseDto (
    @SerializedName("data")
    val data: VoucherRedeemDataDto?,
    @SerializedName("messages")
    val messages:String?,
): BaseResponse()
