package com.lanbelor.enterprise.guestmobileapp.trips

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.start.FromTheStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.backend.Account
import java.time.format.DateTimeFormatter

/** My Trips: a trip found by its code and last name is listed, shared and opens in trip details; a signed-in account's own trips. */
class MyTripsTest : FromTheStart() {

    @Test
    fun aTripFoundByCodeAndLastNameIsListedAndOpensInTripDetails() {
        start()
        findTripFromMyTrips("T4WX9B", "Smith")
        waitFor(device.activity.getString(R.string.trip_could_not_found))
        assertTrue(backend.log.toString(), backend.log.any { "LastName=Smith" in it && it.endsWith("400") })
        assertNull(find("view_trip_details_label"))

        findTrip("T4WX9B", "Chen")
        waitFor("view_trip_details_label")
        waitFor("LGA")
        // a trip without a bundle is offered the next bundle up (the upgrade banner), at its price per person
        waitForCompose("+ $39")
        // the card's times stand alone: no scheduled-time line under a time that has not changed
        assertNull(find("departure_scheduled"))
        assertNull(find("arrival_scheduled"))
        png("mytrips")
        // the card's share icon (drawn, so a finger reaches it) hands the trip's text to the phone's share sheet
        assertTrue(screen(), find("iv_pnr_sharing")!!.width > 0)
        tap("iv_pnr_sharing")
        val shared = device.leftTheApp.single().getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertTrue(shared.toString(), shared.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("Trip T4WX9B: NK 517 LGA to MCO"))
        tap("view_trip_details_label")
        assertEquals("TripDetailsActivity", device.activity.javaClass.simpleName)
        assertTrue(backend.log.toString(), backend.log.any { "v2/tripdetails" in it && it.endsWith("200") })
        png("tripdetails")
    }

    @Test
    fun aSignedInAccountSeesItsUpcomingAndPastTrips() {
        backend.addAccount(Account("ana@example.com", "Secret#123", "Ana", "Lima", "1000000007"))
        signInFromTheAccountTab("ana@example.com", "Secret#123")
        waitFor("We sent a 6-digit code to ana@example.com.")
        enterCode(mailedCode("ana@example.com"))
        waitFor("idProfileName")
        tap("navigation_trip")
        // no code typed: the account's flight ahead leads the list, its flown one is a recent trip
        waitFor("view_trip_details_label")
        assertTrue(screen(), find("flight_pnr").let { it is TextView && "AU0007" in it.text })
        png("mytrips-signed-in")
        (find("recycler_view_my_trips") as RecyclerView).run { scrollToPosition(adapter!!.itemCount - 1) }
        device.settle()
        val flown = backend.findTrip("AF0007", "Lima")!!.journeys.single()
        assertEquals(flown.departure.format(DateTimeFormatter.ofPattern("EEE, MMM d")), (find("tv_flight_info") as TextView).text.toString())
        png("mytrips-signed-in-past")
    }

    @Test
    fun aFlownTripIsRefusedAsExpiredAndNotListed() {
        start()
        findTripFromMyTrips("P2ZL8D", "Okafor")
        waitFor(device.activity.getString(R.string.trip_expired))
        assertNull(find("view_trip_details_label"))
    }
}
