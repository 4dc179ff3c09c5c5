package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model

import com.google.gson.annotations.SerializedName

/**
 * Journeys object representing the journey options/JourneyOptionDto objects list.
 *
 * @property [journeys]: Journeys list with options.
 */
data class OptionJourneysDto(
  @SerializedName("journeys")
  val journeys: List<JourneyOptionDto>
)
