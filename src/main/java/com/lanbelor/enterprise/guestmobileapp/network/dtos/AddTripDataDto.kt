/*
 * Gson model of the add-trip data: record locator, expiry flag, journeys, string-keyed passengers
 * and channel info.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import androidx.collection.ArrayMap
import com.google.gson.annotations.SerializedName

/**
 * The JSON key info fills addTripInfo, and passengers is a var, so the map can be replaced after
 * parsing.
 */
data class AddTripDataDto (
    @SerializedName("recordLocator")
    val recordLocator: String,
    @SerializedName("isExpired")
    val isExpired: Boolean,
    @SerializedName("journeys")
    val journeys: List<AddTripJourneyDto> = emptyList(),
    @SerializedName("passengers")
    var passengers: ArrayMap<String, AddTripPassengerDto>,
    @SerializedName("info")
    val addTripInfo: AddTripInfoDto
)
