/*
 * Gson model of one service charge entry; each property is bound to the JSON key named in its
 * @SerializedName.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.booking

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so JSON keys that are absent keep these values, but a key sent as
 * null still sets null, which is why every type is nullable.
 */
data class ServiceChargesItemDto(
	@SerializedName("amount")
	val amount: Double?  = 0.0,
	@SerializedName("collectType")
	val collectType: Int? = 0,
	@SerializedName("code")
	val code: String? = "",
	@SerializedName("description")
	val description: String? = "",
	@SerializedName("foreignCurrencyCode")
	val foreignCurrencyCode: String? = "",
	@SerializedName("detail")
	val detail: String? = "",
	@SerializedName("type")
	val type: Int? = 0,
	@SerializedName("currencyCode")
	val currencyCode: String? = "",
	@SerializedName("ticketCode")
	val ticketCode: String? = "",
	@SerializedName("foreignAmount")
	val foreignAmount: Double? = 0.0
)
