package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

/**
 * @param description - A description of the fee.
 * @param amount - The amount of the fee.
 */
data class TaxesAndFeesDto(
        @SerializedName("description")
        val description: String,
        @SerializedName("amount")
        val amount:String
)
