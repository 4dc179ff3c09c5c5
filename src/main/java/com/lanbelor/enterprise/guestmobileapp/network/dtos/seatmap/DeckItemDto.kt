/*
 * Describes one deck by its number and its compartments, both read from JSON through Gson.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.seatmap

import com.google.gson.annotations.SerializedName

data class DeckItemDto(

	@field:SerializedName("number")
	val number: Int? = 0,

	@field:SerializedName("compartments")
	val compartments: CompartmentsDto? = null
)
