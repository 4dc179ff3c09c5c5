/*
 * Holds the ordered journeys Gson reads from the "journeys" array.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.trip

import com.google.gson.annotations.SerializedName

data class TripDto (
    @SerializedName("journeys")
    val journeys: List<JourneyDto>
)
