/*
 * Gson reads a header, a card message and an optional StoredPaymentMethod from the same-named JSON
 * keys; the card stays null when the key is absent.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy

import com.google.gson.annotations.SerializedName

data class TempPaymentMethodSectionDto(
    @SerializedName("header")
    val header: String?,
    @SerializedName("cardMessage")
    val cardMessage: String?,
    @SerializedName("storedPaymentMethod")
    val storedPaymentMethod: StoredPaymentMethod? = null
)
