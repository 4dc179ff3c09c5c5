/*
 * Immutable holder for a flight menu URL and two last-updated date stamps.
 */
package com.lanbelor.enterprise.guestmobileapp.domain

data class FlightConfig(
    val flightMenuUrl: String,
    val flightMenuLastUpdatedDateStamp: String,
    val stationListLastUpdatedDateStamp: String
)
