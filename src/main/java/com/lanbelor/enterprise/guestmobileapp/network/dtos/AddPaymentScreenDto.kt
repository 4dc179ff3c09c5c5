/*
 * Holds the optional restricted-credit-card inline message for the add-payment screen; it is null
 * when absent.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class AddPaymentScreenDto(
    @SerializedName("restrictedCreditCardInlineMessage")
    val restrictedCreditCardInlineMessage: String?,
)
