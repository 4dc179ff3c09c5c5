/*
 * Describes one flight segment of a trip journey, carrying its schedule, flight details, an
 * optional layover, an optional announcement and estimated departure and arrival times in UTC.
 */
package com.lanbelor.enterprise.guestmobileapp.data.database.entities

import java.util.Date

data class MyTripsJourneySegmentEntity(
        val id: Int = 0,

        val tripJourneyKey: String,

        val tripSegmentSchedule: MyTripsSegmentScheduleEmb,

        val flightInfo: MyTripsSegmentFlightInfoEmb,

        val layover: MyTripsSegmentLayoverEntityEmb?,

        val estimatedDepartureDateTimeUtc: Date,

        val estimatedArrivalDateTimeUtc: Date,

        val announcement: String?
)
