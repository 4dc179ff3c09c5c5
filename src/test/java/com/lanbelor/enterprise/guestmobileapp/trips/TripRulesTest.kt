/*
 * Builds My Trips journey records in memory, each departing a set number of minutes from now, and
 * hands them straight to MyTripsJourneysListsInfo.create and CheckInTripInfo.create, with no
 * screen or backend involved. The journey helper assembles the schedule, segment and journey
 * entities. The tests then check which trip becomes the current one, which list every other trip
 * lands in, and where a departure stands against check-in. Offsets are taken from the clock when
 * the helper runs, so the outcome depends only on the minutes given.
 */
package com.lanbelor.enterprise.guestmobileapp.trips

import com.lanbelor.enterprise.guestmobileapp.data.database.entities.MyTripsJourneyEntity
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.MyTripsJourneySegmentEntity
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.MyTripsJourneysSegment
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.MyTripsSegmentFlightInfoEmb
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.MyTripsSegmentScheduleEmb
import com.lanbelor.enterprise.guestmobileapp.start.FromTheStart
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips.model.CheckInTripInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips.model.MyTripsJourneysListsInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Date

/** The trip rules My Trips rests on: which trip is the current one, and where it stands against check-in. */
class TripRulesTest : FromTheStart() {

    private fun journey(code: String, type: String, departsInMinutes: Long, status: String = "OnTime", segments: Int = 1): MyTripsJourneysSegment {
        // Minutes become milliseconds from now: 600 gives 36,000,000 ms ahead, and a negative
        // value gives a departure already past.
        val departs = Date(System.currentTimeMillis() + departsInMinutes * 60_000)
        val schedule = MyTripsSegmentScheduleEmb("Departs", "Arrives", "9:00 AM", "11:00 AM", "2h 0m", "", "", "Orlando", "Las Vegas",
            null, null, "", "", "", "", false, status)
        // Each segment arrives two hours (7,200,000 ms) after it departs.
        val segment = MyTripsJourneySegmentEntity(tripJourneyKey = "$code-J", tripSegmentSchedule = schedule,
            flightInfo = MyTripsSegmentFlightInfoEmb("LAS", "MCO", status, status, "#2E7D32", "A320"),
            layover = null, estimatedDepartureDateTimeUtc = departs, estimatedArrivalDateTimeUtc = Date(departs.time + 7_200_000), announcement = null)
        // The assertions read code back as the record locator, and type (UPCOMING or RECENT) is
        // passed as the journey type.
        val entity = MyTripsJourneyEntity("$code-J", code, "$code-J$code", "Chen", false, false, 45.0, "", 1440.0, null, null, false, null,
            false, null, journeyType = type, peAlaCarteUpsellEntities = null)
        // The same segment is repeated segments times, so segments = 0 gives a journey with no
        // flights.
        return MyTripsJourneysSegment(entity, List(segments) { segment })
    }

    @Test
    fun theFirstUpcomingTripIsCurrentElseTheLatestRecentOneAndTripsWithoutFlightsAreLeftOut() {
        // One past trip, three ahead, and the last of those has no segments.
        val lists = MyTripsJourneysListsInfo.create(listOf(
            journey("AAAAAA", "RECENT", -3000), journey("BBBBBB", "UPCOMING", 600), journey("CCCCCC", "UPCOMING", 9000),
            journey("DDDDDD", "UPCOMING", 20000, segments = 0)))
        // The nearest upcoming trip (600 minutes) becomes current and is not repeated in the
        // upcoming list.
        assertEquals("BBBBBB", lists.currentActiveTripJourney!!.tripJourney.recordLocator)
        // DDDDDD is missing because it has no segments.
        assertEquals(listOf("CCCCCC"), lists.upcomingTrips!!.map { it.tripJourney.recordLocator })
        assertEquals(listOf("AAAAAA"), lists.recentTrips!!.map { it.tripJourney.recordLocator })

        // With nothing upcoming, the recent trip that left most recently (-3000 beats -9000)
        // becomes current.
        val flown = MyTripsJourneysListsInfo.create(listOf(journey("AAAAAA", "RECENT", -3000), journey("EEEEEE", "RECENT", -9000)))
        assertEquals("AAAAAA", flown.currentActiveTripJourney!!.tripJourney.recordLocator)
        assertEquals(listOf("EEEEEE"), flown.recentTrips!!.map { it.tripJourney.recordLocator })
    }

    @Test
    fun checkInOpensADayBeforeDepartureAndClosesFortyFiveMinutesBefore() {
        // 30 × 60 = 1800 minutes is 30 hours away, more than a day, so check-in is not open yet.
        val early = CheckInTripInfo.create(journey("BBBBBB", "UPCOMING", 30 * 60))
        assertTrue(early.beforeCheckInTimeWindow)
        assertFalse(early.isWithinCheckInTimeWindow)

        // 1202 minutes less the 45-minute cut-off leaves 1157 minutes, 19 h 17 m, which is where
        // the expected 19 comes from.
        val open = CheckInTripInfo.create(journey("BBBBBB", "UPCOMING", 20 * 60 + 2))
        assertTrue(open.isWithinCheckInTimeWindow)
        assertFalse(open.beforeCheckInTimeWindow || open.afterCutOffCheckInTime)
        assertTrue(open.checkInTimeRemainingMessage!!, open.checkInTimeRemainingMessage!!.contains("19"))

        // Thirty minutes out is inside the 45-minute cut-off. The Arrived status marks the flight
        // status invalid while the trip is still shown.
        val late = CheckInTripInfo.create(journey("BBBBBB", "UPCOMING", 30, status = "Arrived"))
        assertTrue(late.afterCutOffCheckInTime)
        assertFalse(late.isWithinCheckInTimeWindow)
        assertTrue(late.activeTripWithinDisplayTimeWindow)
        assertTrue(late.invalidFlightStatus)
    }
}
