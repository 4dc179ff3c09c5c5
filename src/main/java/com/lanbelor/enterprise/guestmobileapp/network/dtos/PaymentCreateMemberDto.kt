/*
 * Gson model of the payment inside a booked-membership request, with nullable fields defaulting to
 * zero or empty.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class PaymentCreateMemberDto (
    @SerializedName("amount")
    val amount: Double? = 0.0,

    @SerializedName("description")
    val description: String? = "",

    @SerializedName("recordLocator")
    val recordLocator: String? = "",

    @SerializedName("status")
    val status: String? = ""
)
