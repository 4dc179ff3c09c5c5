/*
 * Holds the origin and destination station codes as two non-null strings.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.calendar

class AvailableDatesRequest(
    val originStationCode: String,
    val destinationStationCode: String
)
