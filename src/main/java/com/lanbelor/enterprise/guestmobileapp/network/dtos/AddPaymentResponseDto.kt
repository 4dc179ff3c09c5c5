/*
 * Maps the JSON data key to the add-or-update payment flags and extends BaseResponse.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class AddPaymentResponseDto(
    @SerializedName("data") val addOrUpdatePaymentResponse: AddOrUpdatePaymentResponseDataDto
): BaseResponse()
