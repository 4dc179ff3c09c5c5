package com.lanbelor.enterprise.guestmobileapp.start

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The start (job 1: configuration, upgrade check, reference data; job 2: the anonymous session). */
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
}
