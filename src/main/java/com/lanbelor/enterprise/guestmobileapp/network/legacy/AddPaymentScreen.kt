/*
 * Holds one nullable message string that Gson reads from the restrictedCreditCardInlineMessage
 * JSON key.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy

import com.google.gson.annotations.SerializedName

data class AddPaymentScreen(
    @SerializedName("restrictedCreditCardInlineMessage")
    val restrictedCreditCardInlineMessage: String?
)
