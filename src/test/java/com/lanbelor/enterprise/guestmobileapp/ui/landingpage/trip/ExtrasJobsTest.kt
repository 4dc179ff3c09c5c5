package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.view.ContextThemeWrapper
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanbelor.enterprise.guestmobileapp.ui.bags.BagsActivity
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.SeatType
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.UnitsItem
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.AdultData
import com.lanbelor.enterprise.guestmobileapp.start.FromTheStart
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import stubs.backend.BookedContact
import stubs.backend.BookedJourney
import stubs.backend.BookedPassenger
import stubs.backend.Booking
import stubs.backend.legs
import stubs.backend.legsOf
import stubs.backend.priceOf
import stubs.device.Device
import java.time.LocalDate
import java.util.Locale

/**
 * Booking, the extras: seats, bags, options and insurance of the booking the travellers step
 * leaves (sold to the stand-in's session, held by the app's DataManager), each screen opened with
 * the intent the screen before it builds.
 */
class ExtrasJobsTest : FromTheStart() {

    private fun pax(key: String, first: String) =
        BookedPassenger(key, "ADT", first, "", "Lopez", "MS", "", LocalDate.of(1990, 3, 4), "US", "US", null, emptyMap(), emptyList(), null)

    /** The journey key of the first flight from [from] to [to] in [days]. */
    private fun journeyKey(from: String, to: String, days: Long): String {
        val legs = backend.legs(backend.station(from)!!, backend.station(to)!!, LocalDate.now().plusDays(days), 0)!!
        return "JK~" + legs.joinToString("~") { "LK~${it.number}~${it.from.code}~${it.to.code}~${it.departs.toLocalDate()}" }
    }

    /** Two adults, Fort Lauderdale to Las Vegas in two weeks (and back three days later on a [roundTrip]) with the fare's [bundle], then [screen] opened as the step before opens it. */
    private fun open(screen: Class<*>, vararg extras: Pair<String, Any>, roundTrip: Boolean = false, bundle: String = ""): Booking {
        start()
        tap("navigation_book")
        val session = backend.sessions.values.maxByOrNull { it.lastUse } ?: error("no session:\n${backend.log}")
        val key = journeyKey("FLL", "LAS", 14)
        val keys = if (roundTrip) listOf(key, journeyKey("LAS", "FLL", 17)) else listOf(key)
        val booking = Booking(
            listOf(pax("PK~1", "Ana"), pax("PK~2", "Ben")), keys.map { BookedJourney(it, null, backend.legsOf(it)!!) },
            bundle, "MonetaryOnly", null, false,
            BookedContact("Ana", "Lopez", "ana@example.com", "9545550100", "1 Main St", "Miramar", "FL", "33025", "US"),
        ).also { session.booking = it }
        DataManager.getInstance().apply {
            userFlow = 0
            tripTypeBooking = if (roundTrip) "round trip" else "one way"
            bookingDataDeparture.journeyKey = key
            if (roundTrip) bookingDataReturn.journeyKey = keys[1]
            adultPassengerDataList = booking.passengers.map { p ->
                AdultData().apply { firstName = p.first; lastName = p.last; passengerKey = p.passengerKey; paxType = "ADT" }
            }
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), screen)
        extras.forEach { (name, value) -> if (value is Boolean) intent.putExtra(name, value) else intent.putExtra(name, value.toString()) }
        device = Device().launch(intent)
        return booking
    }

    private fun text(id: String) = (find(id) as TextView).text.toString()
    private fun price(booking: Booking) = backend.priceOf(booking)!!

    /** The main cabin's seat buttons as drawn (the row-number cells left out). */
    private fun seats(): List<Button> {
        val rows = find("recycler_main") as ViewGroup
        return (0 until rows.childCount).mapNotNull { (rows.getChildAt(it) as? ViewGroup)?.findViewById<Button>(R.id.seat) }
    }

    private fun pickFreeSeat() {
        seats().first { it.hasOnClickListeners() && it.text.startsWith("$") }.performClick()
        device.settle()
        tap("assign_seat_btn")
    }

    @Test
    fun eachTravellerGetsASeatAndATakenSeatCannotBePicked() {
        val booking = open(SeatMapActivity::class.java, "sender" to "PaxInfoScreen", "isGridBundleAvailable" to false)
        waitFor("$26") // the seat map is drawn once its answer is read
        png("seat-map")
        assertEquals("3", ((find("recycler_main") as ViewGroup).getChildAt(3) as Button).text) // each row's number between its seats
        // Skip goes on to bags without a seat; back from there returns to the seat map
        tap("Skip"); assertEquals("BagsActivity", device.activity.javaClass.simpleName); back()
        // a seat someone else holds gets no price; tapped, the seat map's own check keeps it: no sheet, nothing sent
        seats().first { it.text.isEmpty() }.performClick()
        device.settle()
        assertNull(find("assign_seat_btn"))
        assertTrue(backend.log.none { "/seats/" in it })

        pickFreeSeat()
        assertEquals("$26.00", text("balance_due"))
        assertEquals("1 seat selected", text("item_count"))
        assertEquals("AL", seats().first { it.text.length == 2 }.text)
        // the last traveller's seat ends the flight's seat map: on to bags
        pickFreeSeat()
        assertEquals("BagsActivity", device.activity.javaClass.simpleName)
        val held = booking.extras.seats
        assertEquals(setOf("PK~1", "PK~2"), held.keys.map { it.substringBefore('|') }.toSet())
        assertEquals(2, held.values.map { it.designator }.distinct().size)
        assertEquals(52.0, price(booking).seats, 0.0)
        // back on the seat map, its toolbar's back arrow leaves it
        back(); val map = device.activity; tap("iv_back_toolbar")
        assertTrue(map.isFinishing)
    }

    /** From trip details with nothing owed the seats are committed on their own; a commit the backend refuses says so and frees the screen. */
    @Test
    fun aRefusedSeatCommitShowsAnErrorAndLeavesNoWaitDialog() {
        open(SeatMapActivity::class.java, "sender" to "TripDetails", "isGridBundleAvailable" to false)
        waitFor("$26")
        pickFreeSeat()
        pickFreeSeat()
        // the stand-in's session holds a booking being bought, no trip: it refuses the commit (400)
        assertTrue(backend.log.toString(), backend.log.any { it.startsWith("PUT ") && "v2/booking" in it && it.endsWith("400") })
        waitFor(device.activity.getString(R.string.generic_error_msg))
        assertNull(screen(), find("Please wait..."))
    }

    /** A seat map a deep link opened goes back to the landing screen's trips. */
    @Test
    fun backFromADeepLinkedSeatMapOpensMyTrips() {
        open(SeatMapActivity::class.java, "sender" to "deeplink", "isGridBundleAvailable" to false)
        waitFor("$26")
        tap("iv_back_toolbar")
        assertEquals("LandingActivity", device.activity.javaClass.simpleName)
        assertTrue(device.activity.intent.getBooleanExtra("launchmytrips", false))
    }

    /** On an A319 the seat map draws first class's 3F and 3D pulled together; a cell reused for another seat is drawn as a new one. */
    @Test
    fun aFirstClassCellReusedAfter3For3DIsDrawnAsANewOne() {
        val list = FrameLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        val seats = listOf("3F", "3D", "2F").map { UnitsItem(designator = it, isBFS = true, seatTypeForUi = SeatType.BFS) }
        val adapter = SeatsAdapterNew(SeatsAdapterParameter(aircraftType = "Airbus A319", isStaticSeatMap = true), seats) { _, _, _ -> }
        fun drawn(vararg positions: Int) = adapter.onCreateViewHolder(list, SeatType.BFS.ordinal).let { cell ->
            positions.forEach { adapter.onBindViewHolder(cell, it) }
            (cell.itemView.layoutParams as ViewGroup.MarginLayoutParams).run { listOf(marginStart, marginEnd, width) }
        }
        assertEquals(drawn(2), drawn(0, 2))
        assertEquals(drawn(2), drawn(1, 2))
    }

    @Test
    fun aCarryOnBagIsAddedAndSaved() {
        val booking = open(BagsActivity::class.java, "sender" to "booking")
        val before = price(booking).total
        // travellers of no loyalty tier get no gold treatment over carry-on and pet
        assertNull(screen(), find("INCLUDED WITH gold"))
        tap("ADD $45")
        assertEquals("$45.00", text("balance_due"))
        tap("action_button")
        assertEquals(1, booking.extras.bags.filterKeys { it.endsWith("|PK~1|carryOn") }.values.single())
        assertEquals(before + 45.0, price(booking).total, 0.001)
        assertEquals("OptionsActivity", device.activity.javaClass.simpleName)
    }

    @Test
    fun petBikeAndSurfboardShowBehindTheirRowThePetOnADomesticTrip() {
        open(BagsActivity::class.java, "sender" to "booking")
        val cards = listOf("pet_layout", "bike_layout", "surfboard_layout")
        assertTrue(screen(), cards.all { find(it) == null })
        tap("Add a pet, bike or surfboard")
        // Fort Lauderdale to Las Vegas is domestic: the pet shows with the bike and the surfboard, and the row goes
        assertTrue(screen(), cards.all { find(it) != null })
        assertNull(find("add_pet_bike_surfboard_layout"))
    }

    @Test
    fun theReturnFlightsBagsAreEveryTravellersAndSaved() {
        val booking = open(BagsActivity::class.java, "sender" to "booking", roundTrip = true)
        tap("NEXT FLIGHT")
        // the return flight's own bags: a checked-bags row for each traveller
        assertEquals("BagsActivity", device.activity.javaClass.simpleName)
        assertEquals(2, descendants(find("checked_bag_rv")!!).count { it.id == R.id.dropDownButton })
        assertNull(screen(), find("INCLUDED WITH gold"))
        png("bags-return-flight")
        tap("ADD $45")
        tap("CONTINUE")
        val returnKey = booking.journeys[1].journeyKey
        assertEquals(mapOf("$returnKey|PK~1|carryOn" to 1), booking.extras.bags.filterValues { it > 0 })
    }

    @Test
    fun checkedBagsAreAddedForBothTravellers() {
        // Premium gives each traveller a carry-on and a checked bag: the carry-on is had, and the bags bought come after the bundle's
        val booking = open(BagsActivity::class.java, "sender" to "booking", bundle = "2S")
        assertTrue(screen(), find("INCLUDED WITH Premium") != null && find("ADD $45") == null)
        // each traveller's row of the checked-bags list: its picker (it opens as the finger lifts), one bag more, the second
        val pickers = descendants(find("checked_bag_rv")!!).filter { it.id == R.id.dropDownButton }.toList()
        assertEquals(2, pickers.size)
        for (picker in pickers) {
            val t = SystemClock.uptimeMillis()
            listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { MotionEvent.obtain(t, t, it, 1f, 1f, 0).also(picker::dispatchTouchEvent).recycle() }
            device.settle()
            device.pick("singlePicker", "1"); tap("btnOk")
        }
        assertEquals("$100.00", text("balance_due"))
        png("bags-checked-two")
        tap("action_button")
        assertEquals(listOf(1, 1), listOf("PK~1", "PK~2").map { pax -> booking.extras.bags.filterKeys { it.endsWith("|$pax|checkedBag") }.values.single() })
        assertEquals(100.0, price(booking).bags, 0.0)
    }

    @Test
    fun shortcutSecurityIsAddedForBothTravellers() {
        // Value includes flight changes and a carry-on, which comes with Shortcut Boarding: Flight Flex and Shortcut
        // Boarding show included, not for sale, and are not charged
        val booking = open(OptionsActivity::class.java, "sender" to "booking", bundle = "1S")
        assertTrue(screen(), find("INCLUDED WITH Value") != null && find("ADD $58") == null && find("ADD $30") == null)
        // the Shortcut Boarding card lists each traveller it is included for
        assertTrue(screen(), find("Ben Lopez (included with carry-on)") != null)
        tap("ADD $20")
        assertEquals("$20.00", text("balance_due"))
        tap("action_button")
        assertEquals(2, booking.extras.options.filterKeys { it.startsWith("shortcutSecurity|") }.values.single())
        assertEquals(20.0, price(booking).options, 0.0)
        assertEquals("TravelGuardActivity", device.activity.javaClass.simpleName)
    }

    @Test
    fun flightFlexAndShortcutBoardingAreAddedForBothTravellers() {
        val booking = open(OptionsActivity::class.java, "sender" to "booking")
        png("options")
        tap("ADD $58") // flight flex, $29 a traveller for the whole trip
        tap("ADD $30") // shortcut boarding, $15 a traveller on the journey
        assertEquals(listOf("$88.00", "2 items"), listOf(text("balance_due"), text("item_count")))
        png("options-flex-boarding")
        tap("action_button")
        assertEquals(mapOf("flightFlex" to 2, "shortcutBoarding" to 2), booking.extras.options.filterValues { it > 0 }.mapKeys { it.key.substringBefore('|') })
        assertEquals(88.0, price(booking).options, 0.0)
        assertEquals("TravelGuardActivity", device.activity.javaClass.simpleName)
    }

    @Test
    fun theOptionsListsKeepOneDividerAsTheScreenIsDrawnAgain() {
        open(OptionsActivity::class.java, "sender" to "booking", roundTrip = true, bundle = "1S")
        // a Wi-Fi choice made in its sheet is a new view state: the lists and cards are drawn again
        tap("btnWifiAdd")
        tap("iv_plus_btn")
        tap("btn_done")
        assertEquals("$8.00", text("balance_due"))
        assertEquals(listOf(1, 1, 1, 1), listOf("wifiList", "flightFlexCard", "shortcutBoardingCard", "shortcutSecurityCard").map { (find(it) as RecyclerView).itemDecorationCount })
    }

    @Test
    fun wifiIsBoughtForAFlightAndPaidInTheCart() {
        // a Value round trip: the Wi-Fi card lists its header, a row for each journey with its ADD, and its footer
        val booking = open(OptionsActivity::class.java, "sender" to "booking", roundTrip = true, bundle = "1S")
        val wifi = find("wifiList") as ViewGroup
        assertEquals(screen(), 4, wifi.childCount)
        assertEquals(2, descendants(wifi).count { it.id == R.id.btnWifiAdd })
        tap("btnWifiAdd")
        // the flight's sheet: one browsing item (its first plus), then done
        tap("iv_plus_btn")
        png("wifi-sheet")
        tap("btn_done")
        assertEquals("$8.00", text("balance_due"))
        tap("action_button")
        assertEquals(1, booking.extras.wifi.values.sum())
        assertEquals(8.0, price(booking).options, 0.0)
        // no insurance: the cart's total holds the Wi-Fi, listed among the options
        composeNodes().first { SemanticsActions.OnClick in it.config && it.text() == "No, I don't want to insure my trip." }
            .config[SemanticsActions.OnClick].action!!.invoke()
        device.settle()
        tap("action_button")
        assertEquals("CartActivity", device.activity.javaClass.simpleName)
        waitFor(String.format(Locale.US, "$%,.2f", price(booking).total))
        assertTrue(screen(), descendants(find("options")!!).any { it is TextView && it.text.toString() == "$8.00" })
        png("wifi-cart")
    }

    @Test
    fun tripInsuranceIsQuotedAndTaken() {
        val booking = open(OptionsActivity::class.java, "sender" to "booking")
        tap("action_button")
        assertEquals("TravelGuardActivity", device.activity.javaClass.simpleName)
        // two travellers on one journey
        composeNodes().first { SemanticsActions.OnClick in it.config && "Yes, insure my trip for $28.32" in it.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString() }
            .config[SemanticsActions.OnClick].action!!.invoke()
        device.settle()
        assertEquals("$28.32", text("balance_due"))
        tap("action_button")
        assertEquals("CartActivity", device.activity.javaClass.simpleName)
        assertTrue(backend.log.toString(), backend.log.any { "isTravelGuardPurchase=true" in it && it.endsWith("200") })
        assertEquals(28.32, backend.priceOf(booking, withInsurance = true)!!.insurance, 0.001)
        // the insurance is a row of its own under the Options header that sums it
        if (find("btn_close") != null) tap("btn_close")
        tap("options")
        waitFor("Travel insurance")
    }
}
