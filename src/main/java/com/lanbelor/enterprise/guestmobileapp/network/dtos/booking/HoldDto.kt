/*
 * Holds a booking hold's expiration exactly as the JSON string sends it, without parsing.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.booking

import com.google.gson.annotations.SerializedName

data class HoldDto(

	@SerializedName("expiration")
	val expiration: String? = null

)
