/*
 * Parses the voucher validation reply, whose data holds voucher details or null, extending
 * BaseResponse.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class VoucherValidationResponseDto(
    @SerializedName("data")
    val data: VoucherDetailsDto?,
) : BaseResponse()
