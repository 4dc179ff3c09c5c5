/*
 * Wraps the payment payload, read from the JSON key "data", in a BaseResponse subclass.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class PaymentMethodsResponseDto(
    @SerializedName("data") val paymentResponse: PaymentDataDto? = null,
) : BaseResponse()
