/*
 * Holds an infant's price breakdown as Gson reads it from booking JSON.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.booking

import com.google.gson.annotations.SerializedName

/**
 * With all defaults, absent keys keep 0.0 or null; explicit JSON null gives null.
 */
data class InfantDto(
    @SerializedName("total")
    val total: Double? = 0.0,
    @SerializedName("taxes")
    val taxes: Double? = 0.0,
    @SerializedName("charges")
    val charges: List<ChargesItemDto>? = null
)
