/*
 * Holds origin and destination code lists and two flags; only searchDestinationMacs is
 * non-nullable.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.network

data class Stations(
    var originStationCodes: List<String>? = emptyList(),
    var destinationStationCodes: List<String>? = emptyList(),
    var searchOriginMacs: Boolean? = false,
    var searchDestinationMacs: Boolean = false,
)
