/*
 * Request body listing flight segments; segments has no default, so callers must pass a list.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy.api.flightsearch.flightAvaibility

import com.google.gson.annotations.SerializedName

data class FlightDetailsDtoRequest(
    @SerializedName("segments")
    val segments: List<SegmentsDto>
)
