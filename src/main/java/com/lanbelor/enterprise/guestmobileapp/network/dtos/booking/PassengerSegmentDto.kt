/*
 * Maps a passenger's segment: its bundle code, property list and seats. A missing key stays null.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.booking

import com.google.gson.annotations.SerializedName

data class PassengerSegmentDto(

	@field:SerializedName("bundleCode")
	val bundleCode: String? = null,

	@field:SerializedName("propertyList")
	val propertyList: PropertyListDto? = null,

	@field:SerializedName("seats")
	val seats: List<SeatDto?>? = null
)
