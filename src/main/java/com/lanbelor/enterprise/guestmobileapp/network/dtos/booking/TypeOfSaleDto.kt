/*
 * Holds sale settings parsed by Gson: a list of fare types plus resident country and promotion
 * code.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.booking

import com.google.gson.annotations.SerializedName

data class TypeOfSaleDto(
    @SerializedName("fareTypes") val fareTypes: List<Any>? = null,
    @SerializedName("residentCountry") val residentCountry: String? = "",
    @SerializedName("promotionCode") val promotionCode: String? = ""
)
