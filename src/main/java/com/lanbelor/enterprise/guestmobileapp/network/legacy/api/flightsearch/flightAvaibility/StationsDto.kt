/*
 * Lists origin and destination station codes; both lists start empty, but an explicit JSON null
 * replaces them with null.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy.api.flightsearch.flightAvaibility

import com.google.gson.annotations.SerializedName

data class StationsDto(
    @SerializedName("destinationStationCodes")
    var destinationStationCodes: List<String>? = emptyList(),
    @SerializedName("originStationCodes")
    var originStationCodes: List<String>? = emptyList()
)
