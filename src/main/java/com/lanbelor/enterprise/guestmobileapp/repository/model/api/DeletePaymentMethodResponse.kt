/*
 * Carries the reply to a payment-method deletion: the JSON "data" field maps to
 * deletePaymentMethodResponse through @SerializedName, and messages and errors stay untyped.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api

import com.google.gson.annotations.SerializedName

data class DeletePaymentMethodResponse(
    @SerializedName("data")
    val deletePaymentMethodResponse: Boolean? = false,
    val messages: Any? = null,
    val errors: Any? = null
)
