/*
 * Holds an optional toast message for a restricted credit card on the cart screen.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class CartScreenDto(
    @SerializedName("restrictedCreditCardToastMessage") val restrictedCreditCardToastMessage: String?
)
