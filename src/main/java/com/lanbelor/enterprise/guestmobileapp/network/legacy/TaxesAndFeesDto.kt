/*
 * Gson reads a header, an amount as text and a list of TaxesAndFeesSectionDto entries from the
 * same-named JSON keys.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy

import com.google.gson.annotations.SerializedName

data class TaxesAndFeesDto(
    @SerializedName("header")
    val header: String?,
    @SerializedName("amount")
    val amount: String?,
    @SerializedName("section")
    val section: ArrayList<TaxesAndFeesSectionDto>
)
