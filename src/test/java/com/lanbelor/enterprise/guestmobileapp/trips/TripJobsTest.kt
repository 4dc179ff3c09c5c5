package com.lanbelor.enterprise.guestmobileapp.trips

import android.content.Intent
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.recyclerview.widget.RecyclerView
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.start.FromTheStart
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.LegacyOptionsViewModel
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.OptionViewModel
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import stubs.backend.AddOn
import stubs.backend.Journey
import stubs.backend.Traveller
import stubs.backend.Trip
import stubs.backend.bundle
import stubs.backend.checkIn
import stubs.backend.legs
import stubs.backend.menuPdf
import stubs.device.Device
import java.io.File
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId

/** My Trips: change or cancel on the web site (not past the check-in cut-off), the upgrade offered at check-in (paid in the cart), the in-flight menu. */
class TripJobsTest : FromTheStart() {

    /**
     * A trip of the stand-in leaving in [minutes], one traveller, no seats, for a test of its own: the app
     * shows the soonest trip's card.
     */
    private fun trip(code: String, lastName: String, minutes: Long): Trip {
        val out = LocalDateTime.now().withSecond(0).withNano(0).plusMinutes(minutes)
        return Trip(code, lastName, mutableListOf(Traveller("Joon", lastName)),
            mutableListOf(Journey("FLL", "MCO", "NK 205", out, out.plusHours(1)))).also { backend.addTrip(it) }
    }

    @Test
    fun changeOrCancelHandsTheTripToTheWebSite() {
        trip("C4NX7L", "Ortiz", 600)
        start()
        findTripFromMyTrips("C4NX7L", "Ortiz")
        tap("view_trip_details_label")
        tap("Change or cancel your flight")
        val page = device.leftTheApp.single()
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("${Device.backend.url()}web/cancel-reservation?pnr=C4NX7L&lastName=Ortiz", page.dataString)
    }

    @Test
    fun aKnownTravelerNumberIsAddedOnTheTravellersCardInTripDetails() {
        val trip = trip("K7TN3D", "Park", 600)
        trip.addOns += AddOn("bundle", "THRS", "Bundle It", 69.0, paid = true) // bought after booking
        start()
        findTripFromMyTrips("K7TN3D", "Park")
        tap("view_trip_details_label")
        // the bundle's carry-on and shortcut boarding are the traveller's
        assertEquals("1", (find("pax_carry_on_info") as TextView).text.toString())
        waitFor("Shortcut Boarding")
        tap("add_edit_pax_info")
        type("et_known_traveller", "123456789")
        tap("btn_save")
        assertEquals("123456789", trip.checkIn.documents[trip.travellers.single().passengerKey]!!.single()["number"])
        assertNull("the form closes", find("btn_save"))
    }

    /** A round trip of two travellers: the seat map's mini cart prices the upgrade for both, on both flights. */
    @Test
    fun theBannersUpgradeAfterMyTripsIsTappedAgainOpensOneSeatMapThatOffersTheNextBundle() {
        val out = LocalDateTime.now().withSecond(0).withNano(0).plusMinutes(4320) // before check-in opens: My Trips' banner offers the upgrade
        val trip = Trip("B7RT2Q", "Diaz", mutableListOf(Traveller("Joon", "Diaz"), Traveller("Mina", "Diaz")), mutableListOf(
            Journey("FLL", "MCO", "NK 205", out, out.plusHours(1)), Journey("MCO", "FLL", "NK 206", out.plusDays(2), out.plusDays(2).plusHours(1)))).also { backend.addTrip(it) }
        start()
        findTripFromMyTrips("B7RT2Q", "Diaz")
        tap("navigation_trip")
        waitForCompose("UPGRADE")
        tap("UPGRADE")
        assertEquals("SeatMapActivity", device.activity.javaClass.simpleName)
        back()
        assertEquals("one seat map", "LandingActivity", device.activity.javaClass.simpleName)
        tap("UPGRADE")
        tap("rb_bundle_name")
        assertEquals("LITS", trip.bundle()!!.code)
        waitFor("$0") // the bundle gives a standard seat: the seat map offers those at no charge
        assertEquals("39 x 2 travellers x 2 flights", "$156.00", (find("balance_due") as TextView).text.toString())
    }

    /** The reminder of a round trip's flight back, the flight out flown, opens the seat map of the flight back. */
    @Test
    fun theReminderOfTheFlightBackOpensItsSeatMap() {
        val out = LocalDateTime.now().plusDays(3).withHour(10).withMinute(0)
        backend.addTrip(Trip("R8TBK4", "Okoro", mutableListOf(Traveller("Ada", "Okoro")), mutableListOf(
            Journey("FLL", "MCO", "NK 301", out, out.plusHours(1)), Journey("MCO", "FLL", "NK 302", out.plusDays(2), out.plusDays(2).plusHours(1)))))
        start()
        findTripFromMyTrips("R8TBK4", "Okoro")
        // to half past nine the day before the flight back: its reminder goes at nine that morning
        device.run("wait ${Duration.between(LocalDateTime.now(), out.plusDays(1).withHour(9).withMinute(30)).toMinutes()}m")
        val listed = device.run("notifications")
        val reminder = listed.lines().firstOrNull { it.endsWith("Choose your seat for your flight to Fort Lauderdale.") }
        assertNotNull(listed, reminder)
        device.run("tap notification ${reminder!!.substringBefore('.')}")
        assertEquals(screen(), listOf("MCO", "FLL"), listOf("from_tv_sp", "to_tv_sp").map { (find(it) as TextView).text.toString() })
        png("return-reminder-seats")
    }

    @Test
    fun pastItsCheckInCutOffAFlightIsNoLongerChangedOnTheWebSite() {
        // the stand-in's own flight leaving in half an hour
        start()
        findTripFromMyTrips("H5VN3C", "Ortiz")
        tap("view_trip_details_label")
        tap("Change or cancel your flight")
        waitFor(device.activity.getString(R.string.check_in_window_passed_warning_message))
        assertTrue(device.leftTheApp.isEmpty())
        png("change-past-cut-off")
    }

    @Test
    fun aCrossCountryFlightShowsItsTimeInTheAir() {
        // booked from the timetable, its times local to each station (Las Vegas is three hours behind New York)
        val leg = backend.legs(backend.station("LGA")!!, backend.station("LAS")!!, LocalDate.now().plusDays(3), 0)!!.single()
        backend.addTrip(Trip("X5TZ2A", "Chen", mutableListOf(Traveller("Mei", "Chen")), mutableListOf(Journey("LGA", "LAS", "NK " + leg.number, leg.departs, leg.arrives))))
        start()
        findTripFromMyTrips("X5TZ2A", "Chen")
        val minutes = Duration.between(leg.departs.atZone(ZoneId.of("America/New_York")), leg.arrives.atZone(ZoneId.of("America/Los_Angeles"))).toMinutes()
        waitFor("${minutes / 60}h ${minutes % 60}m")
    }

    @Test
    fun theUpgradeOfferedAtCheckInIsAddedToTheTripAndPaidForAsCheckInGoesOn() {
        val trip = trip("U9PG4R", "Rivera", 480)
        start()
        findTripFromMyTrips("U9PG4R", "Rivera")
        tap("Check In for Flight")
        waitForCompose("Upgrade to Boost It")
        waitForCompose("+ $39")
        png("upgrade-offer")
        val upgrade = composeNodes().first { SemanticsActions.OnClick in it.config && it.text() == "UPGRADE" }
        upgrade.config[SemanticsActions.OnClick].action!!.invoke()
        device.settle()
        assertTrue(backend.log.toString(), backend.log.any { "v4/bundle/ssrs?BundleType=LITS" in it && it.endsWith("200") })
        assertEquals("LITS", trip.bundle()!!.code)
        // check-in goes on: the travellers hold no seats yet, so to the seat map
        assertEquals("SeatMapActivity", device.activity.javaClass.simpleName)
        assertFalse(trip.bundle()!!.paid)
        // a seat the bundle gives (at no charge), no bags, no options: what the trip now owes (the bundle) is paid in the cart
        waitFor("$0")
        tap("$0")
        tap("assign_seat_btn")
        tap("action_button")
        tap("action_button") // no options
        waitFor("$39.00")
        tap("PAY")
        addNewCard("Joon Rivera", "joon@example.com")
        tap("PAY")
        assertTrue(trip.addOns.joinToString { it.code }, trip.addOns.all { it.paid })
        assertEquals("BookingConfirmation", device.activity.javaClass.simpleName)
    }

    @Test
    fun theInFlightMenuIsTheFileTheBackendServesShownPageByPage() {
        start()
        findTripFromMyTrips("H5VN3C", "Ortiz")
        assertTrue(backend.log.toString(), backend.log.any { "content/inflight-menu.pdf" in it && it.endsWith("200") })
        // the card shows within three hours of departure, below the flight's
        (find("recycler_view_my_trips") as RecyclerView).run { scrollToPosition(adapter!!.itemCount - 1) }
        device.settle()
        png("menu-card")
        tap("menu_card_parent")
        assertEquals("FlightMenuActivity", device.activity.javaClass.simpleName)
        assertArrayEquals(menuPdf(), File(device.activity.filesDir, "InFlight_Menu_Latest.pdf").readBytes())
        assertEquals(1, (find("idRecyclerView") as RecyclerView).adapter!!.itemCount)
        png("inflight-menu")
    }

    /** Committing a trip's changes that the server refuses (no booking in the session): the refusal reaches the observers. */
    @Test
    fun aCommitTheServerRefusesIsPublishedToItsObservers() {
        start()
        val app = RuntimeEnvironment.getApplication()
        val legacy = LegacyOptionsViewModel(app).also { it.commitOptionChanges() }
        val options = OptionViewModel(app).also { it.commitOptionChanges(SessionManagement(app).token) }
        device.settle()
        assertEquals(400, legacy.commitOptionResponse.value?.code())
        assertEquals(400, options.commitOptionResponse.value?.code())
    }
}
