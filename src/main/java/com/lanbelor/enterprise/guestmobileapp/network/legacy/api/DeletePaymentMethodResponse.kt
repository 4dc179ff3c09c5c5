package com.lanbelor.enterprise.guestmobileapp.network.legacy.api

import com.google.gson.annotations.SerializedName

/**
 * Response for deleting a payment method
 */
data class DeletePaymentMethodResponse(
    @SerializedName("data") val deletePaymentMethodResponse: Boolean? = false,
    val messages: Any? = null,
    val errors: Any? = null
)
