/*
 * A total with its charge lines; adjustments and taxes are typed Any?, so Gson fills them with
 * generic maps, lists or primitives.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.booking

import com.google.gson.annotations.SerializedName

/**
 * The charges list may hold null entries where the JSON array has nulls.
 */
data class ConvenienceDto(
    @SerializedName("total") val total: Double? = 0.0,
    @SerializedName("charges") val charges: List<ChargesItemDto?>? = emptyList(),
    @SerializedName("adjustments") val adjustments: Any? = null,
    @SerializedName("taxes") val taxes: Any? = null
)
