/*
 * Gson fills one description and amount text pair from the same-named JSON keys.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy

import com.google.gson.annotations.SerializedName

data class TaxesAndFeesSectionDto(
    @SerializedName("description")
    val description: String?,
    @SerializedName("amount")
    val amount: String?
)
