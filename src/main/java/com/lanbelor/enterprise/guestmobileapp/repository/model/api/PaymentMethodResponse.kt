/*
 * Top-level payment response; Gson maps the JSON "data" key onto paymentResponse, leaving messages
 * and errors untyped.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api

import com.google.gson.annotations.SerializedName

data class PaymentMethodResponse(
    @SerializedName("data")
    val paymentResponse:PaymentData?= null,
    val messages:Any?= null,
    val errors:Any?= null

)
