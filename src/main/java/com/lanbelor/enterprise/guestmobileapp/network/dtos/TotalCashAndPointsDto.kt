/*
 * Gson model of one header and amount pair, both nullable text.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class TotalCashAndPointsDto(

	@SerializedName("header")
	val header: String?,

	@SerializedName("amount")
	val amount: String?,

)
