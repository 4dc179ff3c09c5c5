/*
 * Holds a loyalty tier string and two flags that Gson reads from JSON.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.booking

import com.google.gson.annotations.SerializedName

data class LoyaltyTypeDto(
	@SerializedName("tierType") val tierType: String? = "",
	@SerializedName("isSaversClub") val isSaversClub: Boolean = false,
	@SerializedName("isMasterCard") val isMasterCard: Boolean = false
)
