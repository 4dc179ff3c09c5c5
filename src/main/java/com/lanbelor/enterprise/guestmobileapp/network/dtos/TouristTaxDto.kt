/*
 * Gson model of a tourist tax; amounts stay text, and the total is read rather than computed.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class TouristTaxDto(
	@SerializedName("taxAmount")
	val taxAmount: String,

    @SerializedName("passengerCount")
	val passengerCount: Int,

    @SerializedName("totalTaxAmount")
	val totalTaxAmount: String
)
