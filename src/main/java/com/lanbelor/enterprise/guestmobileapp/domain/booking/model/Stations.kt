/*
 * Two mutable, nullable lists of station codes that default to empty lists rather than null.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.booking.model

data class Stations(
    var originStationCodes: List<String>? = emptyList(),
    var destinationStationCodes: List<String>? = emptyList()
)
