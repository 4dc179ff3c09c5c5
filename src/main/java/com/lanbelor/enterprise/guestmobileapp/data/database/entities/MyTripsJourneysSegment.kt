/*
 * Pairs one trip journey with the list of its segments.
 */
package com.lanbelor.enterprise.guestmobileapp.data.database.entities

data class MyTripsJourneysSegment(
        val tripJourney: MyTripsJourneyEntity,

        val tripJourneySegments: List<MyTripsJourneySegmentEntity>
)
