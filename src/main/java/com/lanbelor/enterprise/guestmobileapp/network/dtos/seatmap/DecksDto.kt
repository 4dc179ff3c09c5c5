/*
 * Reads only JSON key "1" into deckItem1; Gson skips other deck keys.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.seatmap

import com.google.gson.annotations.SerializedName

data class DecksDto(

	@field:SerializedName("1")
	val deckItem1: DeckItemDto? = null
)
