package com.lanbelor.enterprise.guestmobileapp.ui.cart

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.compose.ui.semantics.SemanticsActions
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.database.AppDatabase
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.CountryEntity
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.domain.boa.BoaParametersInfo
import com.lanbelor.enterprise.guestmobileapp.utils.CountryCodeRetriever
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import com.lanbelor.enterprise.guestmobileapp.start.FromTheStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BookedContact
import stubs.backend.BookedJourney
import stubs.backend.BookedPassenger
import stubs.backend.Booking
import stubs.backend.HeldSeat
import stubs.backend.State
import stubs.backend.legs
import stubs.backend.legsOf
import stubs.backend.priceOf
import stubs.backend.unitKeyOf
import kotlinx.coroutines.runBlocking
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.YearMonth
import java.util.Locale
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** Adults (one unless named), Fort Lauderdale to Las Vegas in two weeks on the first flight of the day: a booking in progress. */
internal fun State.bookingInProgress(travellers: List<String> = listOf("Ana")): Booking {
    val legs = legs(station("FLL")!!, station("LAS")!!, LocalDate.now().plusDays(14), 0)!!
    val key = "JK~" + legs.joinToString("~") { "LK~${it.number}~${it.from.code}~${it.to.code}~${it.departs.toLocalDate()}" }
    return Booking(
        travellers.mapIndexed { i, first -> BookedPassenger("PK~${i + 1}", "ADT", first, "", "Lopez", "MS", "", LocalDate.of(1990, 3, 4), "US", "US", null, emptyMap(), emptyList(), null) },
        listOf(BookedJourney(key, null, legsOf(key)!!)), "", "", null, false,
        BookedContact("Ana", "Lopez", "ana@example.com", "9545550100", "1 Main St", "Miramar", "FL", "33025", "US"),
    )
}

internal fun money(value: Double) = String.format(Locale.US, "$%,.2f", value)

/**
 * Booking, the cart: the cart of the booking in progress (as the travellers step leaves it in
 * the stand-in's session), opened by the intent the extras screen sends, paid by card and confirmed
 * with the record locator the stand-in made; an expired card date is refused first; the guest then
 * makes an account of the booking. What the booking bought is on its trip. A booking in progress
 * outlives the token's refresh. A billing country's code is that country's own.
 */
class PayByCardTest : FromTheStart() {

    private fun input(id: String): ViewGroup = find(id) as? ViewGroup ?: error("no \"$id\":\n${screen()}")

    /** Types into the text field of one of the sheet's labelled inputs (each holds an et_value). */
    private fun top(target: String) = IntArray(2).also { find(target)!!.getLocationOnScreen(it) }[1]

    private fun fill(id: String, text: String) {
        val field = input(id).findViewById<EditText>(R.id.et_value)
        field.requestFocus()
        field.setText(text)
        device.settle()
    }

    /** The expiry picker: month (0-based) and year, then OK. */
    private fun pickExpiry(month: Int, year: Int) {
        input("expiry_date_input").findViewById<View>(R.id.idButton).performClick()
        device.settle()
        (find("year") as NumberPicker).value = year
        (find("month") as NumberPicker).value = month
        tap("btnOk")
    }

    @Test
    fun `a booking is paid by card and confirmed with the stand-in's record locator`() {
        start()
        tap("navigation_book")
        val session = backend.sessions.values.maxByOrNull { it.lastUse } ?: error("the app holds no session:\n${backend.log}")
        val booking = backend.bookingInProgress().also { session.booking = it }
        val price = backend.priceOf(booking)!!
        device.launch(Intent(RuntimeEnvironment.getApplication(), CartActivity::class.java).putExtra("sender", "booking"))
        waitFor(money(price.total))
        // The partner card's sheet opens over the cart once when its offer is in before the cart: closed, as a person would.
        if (find("btn_close") != null) tap("btn_close")
        assertTrue(screen(), find("FLL") != null && find(money(price.fares)) != null && find(money(price.taxTotal)) != null)
        png("cart")
        // The cart reads in order: the flights, then the taxes, then the total and BOOK THIS TRIP.
        val rows = listOf("FLL", money(price.taxTotal), money(price.total), "BOOK THIS TRIP").map { top(it) }
        assertEquals(screen(), rows.sorted(), rows)

        tap("BOOK THIS TRIP")
        waitFor("save_payment_method")
        // The card sheet opens whole: its Save button lies on the screen.
        assertTrue(screen(), top("save_payment_method") + find("save_payment_method")!!.height <= device.activity.window.decorView.height)
        fill("card_number_input", "4111111111111111")
        fill("card_holder_name_input", "Ana Lopez")
        fill("cvv_input", "123")
        fill("input_email", "ana@example.com")
        fill("billing_address_input", "1 Main St")
        fill("city_input", "Miramar")
        fill("zip_postal_input", "33025")
        input("state_input").findViewById<View>(R.id.idButton).performClick()
        device.settle()
        tap("btnOk")

        // Last month has passed: the sheet's own check refuses it and nothing is booked. (In January
        // the picker offers no earlier year, so the date is set as the picker would write it.)
        val lastMonth = YearMonth.now().minusMonths(1)
        if (lastMonth.year == YearMonth.now().year) pickExpiry(lastMonth.monthValue - 1, lastMonth.year)
        else input("expiry_date_input").findViewById<TextView>(R.id.idButton).text = "12/${lastMonth.year}"
        tap("save_payment_method")
        assertEquals("Enter a valid expiration date.", input("expiry_date_input").findViewById<TextView>(R.id.idErrorMessage).text.toString())
        assertTrue(find("save_payment_method") != null)

        pickExpiry(0, lastMonth.year + 2)
        tap("save_payment_method")
        assertTrue(backend.log.toString(), backend.log.none { "v1/booking/book" in it })
        tap("BOOK THIS TRIP")
        assertTrue(backend.log.toString(), backend.log.any { "POST /api/v1/booking/book" in it && it.endsWith("200") })
        val trip = backend.trips.values.single { it.lastName == "Lopez" }
        waitFor(trip.recordLocator)
        assertEquals("BookingConfirmation", device.activity.javaClass.simpleName)
        // the flight's own times, as the stand-in's timetable flies it
        waitFor(trip.journeys[0].arrival.format(DateTimeFormatter.ofPattern("h:mm a", Locale.US)))
        png("confirmation")

        // The guest is offered an account made of the booking: a password makes it and signs them in.
        waitForCompose("Your trip is booked!")
        typeCode("Secret#123")
        composeNodes().first { SemanticsActions.OnClick in it.config && "Join now" in it.text() }.config[SemanticsActions.OnClick].action!!.invoke()
        device.settle()
        assertTrue(backend.log.toString(), backend.log.any { it.startsWith("account created: Ana Lopez") })
        assertTrue(backend.sessions.values.any { it.account?.email == "ana@example.com" })
        assertEquals("the account owns the trip it was made of", "ana@example.com", trip.ownerEmail)
        png("confirmation-account")
    }

    @Test
    fun `a seat and a checked bag bought with the booking and the carry-on and flight changes of its Value bundle show in its trip details`() {
        start()
        tap("navigation_book")
        val session = backend.sessions.values.maxByOrNull { it.lastUse } ?: error("the app holds no session:\n${backend.log}")
        val booking = backend.bookingInProgress().also { it.bundleCode = "1S"; session.booking = it }
        val journey = booking.journeys.single()
        booking.extras.bags["${journey.journeyKey}|PK~1|checkedBag"] = 1
        booking.extras.seats["PK~1|SK~${journey.legs.first().legKey}"] = HeldSeat(unitKeyOf(journey.legs.first(), "1A"), "1A", 5600)
        bookWithANewCard(money(backend.priceOf(booking)!!.total), "Ana Lopez", "ana@example.com")
        val code = backend.trips.values.single { it.lastName == "Lopez" }.recordLocator
        // what the confirmation's share icon shares: the trip's text
        assertTrue(DataManager.getInstance().bookingResponse.bookingInfo.pnrSharingInfo!!.startsWith("Trip $code: NK "))
        tap("Skip") // no account of it
        tap("btn_done")
        tap("view_trip_details_label")
        assertEquals(listOf("1A", "1", "1"), listOf("pax_seat_info", "pax_carry_on_info", "pax_checked_items_info").map { (waitFor(it) as TextView).text.toString() })
        waitFor("Flight Flex")
        png("tripdetails-booked")
    }

    @Test
    fun `a billing country whose name is within another's keeps its own code`() {
        val app = SpiritMobileApplication.getInstance()
        AppDatabase.getInstance(app).countriesDao().insert(listOf(CountryEntity("Dominica", "DM"), CountryEntity("Dominican Republic", "DO")))
        val retriever = CountryCodeRetriever()
        retriever.getCountryCodeForCountryName(app, "Dominica")
        repeat(40) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }
        assertEquals("DM", retriever.countryCode.value)
    }

    @Test
    fun `a booking outlasts the session token's refresh`() {
        start()
        tap("navigation_book")
        val session = backend.sessions.values.maxByOrNull { it.lastUse } ?: error("the app holds no session:\n${backend.log}")
        val booking = backend.bookingInProgress().also { session.booking = it }
        // Longer than the refresh interval since the token was taken: the app's timer refreshes it (as back from the background).
        val app = SpiritMobileApplication.getInstance()
        val tokens = AppDatabase.getInstance(app).tokenRefreshDao()
        val old = app.spiritPrefHelper.getToken()
        runBlocking {
            tokens.insertTokenRefreshData(tokens.getTokenRefreshData()!!.copy(tokenTriggerTimeStamp = System.currentTimeMillis() - (backend.tokenRefreshTimeInMinutes + 1) * 60_000L))
            app.tokenRepository.startTimer(true)
        }
        val end = System.currentTimeMillis() + 10_000
        while (app.spiritPrefHelper.getToken() == old && System.currentTimeMillis() < end) device.settle()
        device.settle()
        runBlocking { app.tokenRepository.stopTimer() } // the refresh's next countdown would outlive the test
        assertTrue(backend.log.toString(), "PUT /api/v3/Token -> 200" in backend.log)
        device.launch(Intent(RuntimeEnvironment.getApplication(), CartActivity::class.java).putExtra("sender", "booking"))
        waitFor(money(backend.priceOf(booking)!!.total))
        assertEquals(session, backend.sessions[app.spiritPrefHelper.getToken()])
    }

    @Test
    fun `the partner card's Apply now opens the bank's page`() {
        start()
        tap("navigation_book")
        val session = backend.sessions.values.maxByOrNull { it.lastUse } ?: error("the app holds no session:\n${backend.log}")
        session.booking = backend.bookingInProgress()
        // travel insurance taken on the step before: the bank's page is offered the cart's total with it
        SpiritMobileApplication.getInstance().spiritPrefHelper.setTravelGuardOptedId("optInTGI")
        // The cart shows its card banner (and the first time the offer's sheet) when the stored offer is read before
        // the cart's reply, which the stand-in answers at once: the database's queue (shared by the apps of the tests
        // before) is let drain first, and when the reply still came first, the cart is opened again.
        for (attempt in 1..10) {
            val drained = CountDownLatch(1)
            ArchTaskExecutor.getIOThreadExecutor().execute { drained.countDown() }
            drained.await(10, TimeUnit.SECONDS)
            device.launch(Intent(RuntimeEnvironment.getApplication(), CartActivity::class.java).putExtra("sender", "booking"))
            waitFor("FLL")
            if (find("btn_apply_now") != null || find("mastercard_card_parent") != null) break
            device.back()
        }
        if (find("btn_apply_now") == null) tap("mastercard_card_parent")
        tap("btn_apply_now")
        assertEquals("SpiritWebViewActivity", device.activity.javaClass.simpleName)
        val amount = String.format(Locale.US, "%.2f", backend.priceOf(session.booking!!, withInsurance = true)!!.balanceDue)
        assertEquals("offer=card&amount=$amount", device.activity.intent.getParcelableExtra("BOA_ICE_BODY", BoaParametersInfo::class.java)!!.requestPayload)
        assertTrue(screen(), find("web_view_ice_banner") != null && find("iv_close") != null)
        png("partner-card")
        tap("iv_close")
        assertEquals("CartActivity", device.activity.javaClass.simpleName)
    }
}
