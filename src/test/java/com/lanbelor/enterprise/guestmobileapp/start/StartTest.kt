package com.lanbelor.enterprise.guestmobileapp.start

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.backend.Journey
import stubs.backend.Traveller
import stubs.backend.Trip
import java.time.LocalDateTime

/** The start (configuration, upgrade check, reference data; the anonymous session; the trip reminder). */
class StartTest : FromTheStart() {

    @Test
    fun landingScreenShowsWithAnAnonymousSessionAndTheStandInsStations() {
        start()
        assertEquals("LandingActivity", device.activity.javaClass.simpleName)
        for (tab in listOf("navigation_trip", "navigation_book", "navigation_status", "navigation_my_account")) {
            assertNotNull("$tab missing:\n${screen()}", find(tab))
        }
        // the app asked for an anonymous token and holds a session the stand-in handed out to no account
        assertTrue(backend.log.toString(), backend.log.any { it.startsWith("POST") && "v2/Token" in it && it.endsWith("200") })
        assertTrue(backend.sessions.values.any { it.account == null })
        png("start")
        // the stations the stand-in served are the ones the airport picker lists
        tap("navigation_book")
        tap("btn_from")
        waitFor("Las Vegas, NV")
        waitFor("Montego Bay, Jamaica")
    }

    @Test
    fun aCmsThatNoLongerListsTheAppsVersionBringsUpTheUpgradeDialog() {
        backend.supportedVersions += "1.0.0"
        start()
        waitFor("This version of the app is no longer supported. Please update to continue.")
        png("upgrade")
    }

    @Test
    fun theBackKeyOnTheLastScreenClosesTheApp() {
        start()
        assertEquals("(the app has closed)\n", device.run("back"))
    }

    /** Time let pass passes for the backend stand-in too: the session left idle past its timeout is renewed and the call answered. */
    @Test
    fun aSessionLeftIdlePastItsTimeoutIsRenewedAndTheCallAnswered() {
        start()
        device.run("wait ${backend.idleTimeoutMinutes + 1}m")
        val mark = backend.log.size
        findTripFromMyTrips("K7QF2M", "Rivera")
        val retrieve = "GET /api/v1/booking/retrieve?RecordLocator=K7QF2M&LastName=Rivera"
        assertEquals(listOf("$retrieve -> 440", "POST /api/v2/Token -> 200", "$retrieve -> 200"),
            backend.log.drop(mark).filter { "retrieve" in it || "Token" in it })
    }

    /** The start's actions, as a script gives them: time let pass, the notifications listed, one tapped. */
    @Test
    fun aTripReminderIsPostedTheDayBeforeItDepartsAndOpensTheTripsSeats() {
        val departs = LocalDateTime.now().plusDays(3).withHour(10).withMinute(0)
        backend.addTrip(Trip("R3MND5", "Okoro", mutableListOf(Traveller("Ada", "Okoro")), mutableListOf(Journey("FLL", "MCO", "NK 301", departs, departs.plusHours(1)))))
        start()
        findTripFromMyTrips("R3MND5", "Okoro")
        assertTrue(device.run("notifications").lines().none { "Orlando" in it })
        device.run("wait 3d")
        val listed = device.run("notifications")
        val reminder = listed.lines().firstOrNull { it.endsWith(". Your trip is almost here: Choose your seat for your flight to Orlando.") }
        assertNotNull(listed, reminder)
        device.run("tap notification ${reminder!!.substringBefore('.')}")
        assertTrue(backend.log.toString(), backend.log.any { it.startsWith("GET /api/v1/booking/retrieve?RecordLocator=R3MND5") && it.endsWith("200") })
        assertEquals(screen(), "SeatMapActivity", device.activity.javaClass.simpleName)
        png("trip-reminder-seats")
    }
}
