/*
 * Reads the boolean "data" of a delete-payment-method response and extends BaseResponse.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class DeletePaymentMethodResponseDto(@SerializedName("data") val deletePaymentMethodResponse:Boolean? = false):BaseResponse()
