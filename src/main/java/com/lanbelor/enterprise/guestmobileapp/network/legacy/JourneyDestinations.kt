/*
 * Holds an origin and destination pair, which Gson reads from the JSON keys "origin" and
 * "destination".
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy

import com.google.gson.annotations.SerializedName

data class JourneyDestinations(
	@SerializedName("origin")
	val origin: String,
	@SerializedName("destination")
	val destination: String
)
