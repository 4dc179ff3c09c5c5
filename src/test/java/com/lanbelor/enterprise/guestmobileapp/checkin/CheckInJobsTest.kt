package com.lanbelor.enterprise.guestmobileapp.checkin

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.compose.ui.semantics.SemanticsActions
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.TextView
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.start.FromTheStart
import com.lanbelor.enterprise.guestmobileapp.ui.boardingpass.BoardingPassActivity
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.TripDetailsListener
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.TripDetailsViewModel
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement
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
import stubs.backend.bcbp
import stubs.backend.checkIn
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale

/** Checking in a trip from My Trips (a seat bought on the way), and its boarding passes. */
class CheckInJobsTest : FromTheStart() {

    /** A trip leaving in [hours] whose travellers all hold seats (so check-in is express: no seat or bag steps). */
    private fun seatedTrip(code: String, to: String, hours: Long, vararg names: String): Trip {
        val out = LocalDateTime.now().withSecond(0).withNano(0).plusHours(hours)
        val trip = Trip(code, "Lee", names.map { Traveller(it, "Lee") }.toMutableList(),
            mutableListOf(Journey("FLL", to, "NK 171", out, out.plusHours(3))))
        trip.travellers.forEachIndexed { i, t ->
            trip.addOns += AddOn("seat", "12" + "ABC"[i], "Seat", 0.0, t.passengerKey, trip.journeys[0].journeyKey, paid = true)
        }
        return trip.also { backend.addTrip(it) }
    }

    /** A trip of one traveller with no seat yet, leaving in five hours. */
    private fun unseatedTrip(code: String, to: String, flight: String): Trip {
        val out = LocalDateTime.now().withSecond(0).withNano(0).plusHours(5)
        return Trip(code, "Lee", mutableListOf(Traveller("Ada", "Lee")), mutableListOf(Journey("FLL", to, flight, out, out.plusHours(3))))
            .also { backend.addTrip(it) }
    }

    private fun findTripOnMyTrips(code: String) {
        start()
        findTripFromMyTrips(code, "Lee")
        waitFor("Check In for Flight")
    }

    private fun type(field: android.widget.EditText, text: String) {
        field.requestFocus(); field.setText(text); device.settle()
    }

    /** The text the QR code on the shown boarding pass holds. */
    private fun qrText(): String {
        val bitmap = ((find("img_qr_code") as ImageView).drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        return MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(source))).text
    }

    @Test
    fun aTripInItsWindowIsCheckedInAndItsBoardingPassesShowTheirQrCodes() {
        val trip = seatedTrip("D7KQ3N", "LAS", 5, "Ada", "Ben")
        findTripOnMyTrips("D7KQ3N")
        tap("Check In for Flight")
        assertEquals("CheckInPassengersDetailActivity", device.activity.javaClass.simpleName)
        waitFor("Ada Lee")
        waitFor("Ben Lee")
        tap("btn_next")
        assertEquals("CheckInHazardousActivity", device.activity.javaClass.simpleName)
        tap("btn_acknowledge")
        val journey = trip.journeys[0]
        assertEquals(trip.travellers.map { it.passengerKey }.toSet(), trip.checkIn.checkedIn[journey.journeyKey])

        // Back on My Trips, the card now opens the boarding passes.
        assertEquals("LandingActivity", device.activity.javaClass.simpleName)
        tap("text_view_primary")
        assertEquals("BoardingPassActivity", device.activity.javaClass.simpleName)
        png("boarding-pass")
        val shown = find("tv_passenger_value").let { (it as android.widget.TextView).text.toString() }
        val traveller = trip.travellers.first { "${it.firstName} ${it.lastName}" == shown }
        val seat = "12" + "AB"[trip.travellers.indexOf(traveller)]
        waitFor(seat)
        assertTrue(backend.log.toString(), backend.log.any { "v2/booking/boardingpasses/journey" in it && it.endsWith("200") })
        assertEquals(bcbp(trip, journey, traveller, seat, trip.travellers.indexOf(traveller) + 1).trim(), qrText().trim())
        tap("btn_close")
        assertEquals("Close leaves the boarding pass", "LandingActivity", device.activity.javaClass.simpleName)
    }

    @Test
    fun theTripDetailsCheckInCardChecksInThenOpensTheBoardingPass() {
        val trip = seatedTrip("TD4CHK", "LAS", 5, "Ada")
        findTripOnMyTrips("TD4CHK")
        tap("view_trip_details_label")
        assertNull("the card shows Check In only", find("text_boarding"))
        tap("text_check_in")
        assertEquals(screen(), "CheckInPassengersDetailActivity", device.activity.javaClass.simpleName)
        tap("btn_next")
        tap("btn_acknowledge")
        assertEquals(setOf(trip.travellers[0].passengerKey), trip.checkIn.checkedIn[trip.journeys[0].journeyKey])
        assertEquals("TripDetailsActivity", device.activity.javaClass.simpleName)
        assertNull("the card shows Boarding Pass only", find("text_check_in"))
        tap("text_boarding")
        assertEquals(screen(), "BoardingPassActivity", device.activity.javaClass.simpleName)
    }

    @Test
    fun aBoardingPassKeepsItsTravellerWhenItsScreenIsRecreated() {
        seatedTrip("R8TN2P", "LAS", 5, "Ada")
        findTripOnMyTrips("R8TN2P")
        tap("Check In for Flight")
        waitFor("Ada Lee")
        tap("btn_next")
        tap("btn_acknowledge")
        tap("text_view_primary")
        waitFor("12A")
        // as a rotation does: the screen and its pages are built again from their saved state
        device.activity.recreate()
        device.settle()
        assertEquals("BoardingPassActivity", device.activity.javaClass.simpleName)
        assertEquals(screen(), "Ada Lee", (find("tv_passenger_value") as TextView).text.toString())
        assertEquals(screen(), "12A", (find("tv_seat_value") as TextView).text.toString())
    }

    @Test
    fun aBoardingPassOpenedWithoutASenderClosesToTheScreenUnderIt() {
        val trip = seatedTrip("N0SNDR", "LAS", 5, "Ada")
        trip.checkIn.checkedIn[trip.journeys[0].journeyKey] = mutableSetOf(trip.travellers[0].passengerKey)
        start()
        device.launch(Intent(RuntimeEnvironment.getApplication(), BoardingPassActivity::class.java)
            .putExtra("journeyKey", trip.journeys[0].journeyKey).putExtra("recordLocator", "N0SNDR").putExtra("lastName", "Lee"))
        waitFor("12A")
        tap("btn_close")
        assertEquals(screen(), "LandingActivity", device.activity.javaClass.simpleName)
    }

    @Test
    fun aSeatBoughtAtCheckInIsPaidForAndTheTravellerCheckedIn() {
        val trip = unseatedTrip("S3ATBY", "LAS", "NK 171")
        val out = trip.journeys[0].departure
        findTripOnMyTrips("S3ATBY")
        tap("Check In for Flight")
        // the bundle upgrade offered first is declined
        waitForCompose("No thanks")
        composeNodes().first { SemanticsActions.OnClick in it.config && "No thanks" in it.text() }.config[SemanticsActions.OnClick].action!!.invoke()
        device.settle()
        val rows = waitFor("recycler_main") as ViewGroup
        (0 until rows.childCount).mapNotNull { (rows.getChildAt(it) as? ViewGroup)?.findViewById<Button>(R.id.seat) }
            .first { it.hasOnClickListeners() && it.text.startsWith("$") }.performClick()
        device.settle()
        tap("assign_seat_btn")
        tap("action_button") // no bags
        tap("action_button") // no options
        waitFor("PAY")
        if (find("btn_close") != null) tap("btn_close")
        tap("PAY")
        addNewCard("Ada Lee", "ada@example.com")
        tap("PAY")
        // the purchase confirmation, with the flight's own times
        waitFor(out.format(DateTimeFormatter.ofPattern("h:mm a", Locale.US)))
        png("checkin-seat-paid")
        tap("btn_done")
        tap("btn_acknowledge")
        assertEquals("checked in, back on My Trips", "LandingActivity", device.activity.javaClass.simpleName)
        assertTrue(trip.addOns.single { it.kind == "seat" }.paid)
        assertEquals(setOf(trip.travellers[0].passengerKey), trip.checkIn.checkedIn[trip.journeys[0].journeyKey])
    }

    /** A round trip to Cancun leaving in [minutes], its one traveller seated both ways. */
    private fun internationalTrip(code: String, minutes: Long): Trip {
        val out = LocalDateTime.now().withSecond(0).withNano(0).plusMinutes(minutes)
        val back = out.plusDays(7)
        val trip = Trip(code, "Lee", mutableListOf(Traveller("Ada", "Lee")),
            mutableListOf(Journey("FLL", "CUN", "NK 311", out, out.plusHours(2)), Journey("CUN", "FLL", "NK 312", back, back.plusHours(2))))
        trip.journeys.forEach { j -> trip.addOns += AddOn("seat", "12A", "Seat", 0.0, trip.travellers[0].passengerKey, j.journeyKey, paid = true) }
        return trip.also { backend.addTrip(it) }
    }

    /** The sheet's pickers open on the touch of their button (its ACTION_UP), not on a click. */
    private fun touch(row: String) {
        val button = find(row)!!.findViewById<View>(R.id.idButton)
        val t = SystemClock.uptimeMillis()
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        button.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
        device.settle()
    }

    private fun fill(row: String, text: String) = type(find(row)!!.findViewById<android.widget.EditText>(R.id.et_value), text)

    /** From the travellers' review, fills the passport sheet as a person would (the expiry [years] from today on its date picker) and saves it. */
    private fun enterPassport(years: Int, country: String = "United States of America") {
        tap("btnAddUpdatePassport")
        fill("passport_edit_txt", "X12345678")
        find("title_btn")!!.findViewById<View>(R.id.idButton).performClick()
        tap("btnOk")
        touch("date_exp_input")
        (find("datePicker") as DatePicker).apply { updateDate(year + years, month, dayOfMonth) }
        tap("btnOk")
        touch("country_of_citizenship_edit_txt")
        tap(country)
        touch("issuing_authority_edit_txt")
        tap(country)
        tap("btn_save")
    }

    @Test
    fun aPassportEnteredOnItsSheetIsSentAndTheInternationalTripIsCheckedIn() {
        val trip = internationalTrip("P4SSPT", 300)
        val ada = trip.travellers[0]
        findTripOnMyTrips("P4SSPT")
        tap("Check In for Flight")
        enterPassport(5)
        // Then the app's temporary-stay sheet: a US passport holder's address and contacts.
        fillTheAddressSheet()
        assertEquals(listOf("Fort Lauderdale", "+1"), listOf("city", "emergencyInternationalCode").map { trip.checkIn.addresses[ada.passengerKey]?.get(it) })
        val passport = trip.checkIn.documents[ada.passengerKey].orEmpty().single()
        assertEquals(listOf("P", "X12345678", "US", "US", LocalDate.now().plusYears(5).toString()),
            listOf("documentTypeCode", "number", "nationality", "issuedByCode", "expirationDate").map { passport[it].toString().take(10) })
        tap("btn_next")
        tap("btn_acknowledge")
        assertEquals(setOf(ada.passengerKey), trip.checkIn.checkedIn[trip.journeys[0].journeyKey])
    }

    /** A passport of another country opens the app's Non-US Passport modal; one living outside the US goes on to the address sheet. */
    @Test
    fun aCanadianPassportHolderLivingOutsideTheUsGivesAnAddressAndIsCheckedIn() {
        val trip = internationalTrip("C4NADA", 300)
        findTripOnMyTrips("C4NADA")
        tap("Check In for Flight")
        enterPassport(5, "Canada")
        val outside = waitFor(device.activity.getString(R.string.non_us_outside_us))
        assertTrue("the modal's button is out of reach", Rect().let { outside.getGlobalVisibleRect(it) && !it.isEmpty })
        png("checkin-non-us-passport")
        tap(device.activity.getString(R.string.non_us_outside_us))
        fillTheAddressSheet()
        assertEquals("Fort Lauderdale", trip.checkIn.addresses[trip.travellers[0].passengerKey]?.get("city"))
        tap("btn_next")
        tap("btn_acknowledge")
        assertEquals(setOf(trip.travellers[0].passengerKey), trip.checkIn.checkedIn[trip.journeys[0].journeyKey])
    }

    /** The temporary-stay sheet filled with a Fort Lauderdale address and contacts, and saved. */
    private fun fillTheAddressSheet() {
        fill("street_address_input", "100 Las Olas Blvd")
        fill("city_input", "Fort Lauderdale")
        touch("state_input")
        tap("btnOk")
        fill("zip_input", "33301")
        fill("your_contact_info_phone_number_input", "9545550123")
        fill("emergency_phone_number_input", "9545550124")
        fill("email_input", "ada@example.com")
        tap("btn_save")
        assertNull("a sheet stays open:\n" + screen(), find("btn_save"))
    }

    /** An emergency contact abroad: the contact's code is sent as theirs, the traveller's own code stays +1, and line two does not repeat the street. */
    @Test
    fun anEmergencyContactAbroadKeepsTheTravellersOwnPlusOneCode() {
        val trip = internationalTrip("EMRG52", 300)
        val ada = trip.travellers[0]
        findTripOnMyTrips("EMRG52")
        tap("Check In for Flight")
        enterPassport(5)
        touch("emergency_country_code_input")
        device.pick("singlePicker", "Mexico")
        tap("btnOk")
        fillTheAddressSheet()
        assertEquals(listOf("+1", "+52", ""),
            listOf("internationalCode", "emergencyInternationalCode", "lineTwo").map { trip.checkIn.addresses[ada.passengerKey]?.get(it) })
    }

    /** A stored address fills the sheet again; its email cleared there is refused on Save, and the stored one is kept. */
    @Test
    fun aStoredAddressWhoseEmailIsClearedIsRefusedOnSave() {
        val trip = internationalTrip("CLR3ML", 300)
        val ada = trip.travellers[0]
        findTripOnMyTrips("CLR3ML")
        tap("Check In for Flight")
        enterPassport(5)
        fillTheAddressSheet()
        tap("btnAddUpdateTempStay")
        assertEquals("ada@example.com", find("email_input")!!.findViewById<android.widget.EditText>(R.id.et_value).text.toString())
        fill("email_input", "")
        tap("btn_save")
        assertNotNull("the sheet closed", find("btn_save"))
        assertEquals("ada@example.com", trip.checkIn.addresses[ada.passengerKey]?.get("emailAddress"))
    }

    /** The app checks the expiry against the flight's departure: a passport that runs out today is refused for tomorrow's flight. */
    @Test
    fun aPassportExpiredByTheFlightIsRefusedOnItsSheetAndNotSent() {
        // Tomorrow and within check-in's 24 hours, whatever the time now (just after midnight, now + 23h55 is still today).
        val tomorrow = ChronoUnit.MINUTES.between(LocalDateTime.now(), LocalDate.now().plusDays(1).atStartOfDay()) + 1
        val trip = internationalTrip("XP1RED", maxOf(23 * 60 + 55, tomorrow))
        findTripOnMyTrips("XP1RED")
        tap("Check In for Flight")
        enterPassport(0)
        assertNotNull("the sheet closed", find("btn_save"))
        val message = find("date_exp_input")!!.findViewById<TextView>(R.id.idErrorMessage).text.toString()
        assertEquals(device.activity.getString(R.string.valid_passport_expiry), message)
        assertNull(find("dialogButton"))
        assertFalse(backend.log.toString(), backend.log.any { "/documents" in it })
        assertTrue(trip.checkIn.documents.isEmpty())
    }

    /** An international traveller who buys nothing goes on from the bags through the options to the travellers' review, which asks for the passport before check-in. */
    @Test
    fun anInternationalTravellerWhoBuysNothingIsAskedForAPassport() {
        unseatedTrip("N0PSPT", "CUN", "NK 311")
        findTripOnMyTrips("N0PSPT")
        tap("Check In for Flight")
        tap("No thanks, continue to check-in")
        tap("Skip") // no seat
        tap("action_button") // no bags
        assertEquals("OptionsActivity", device.activity.javaClass.simpleName)
        tap("action_button") // no options
        waitFor("btnAddUpdatePassport")
        tap("btn_next")
        assertTrue(backend.log.toString(), backend.log.none { "booking/checkin/journey" in it })
    }

    /** A check-in link of a domestic flight leaving in 50 minutes: check-in closes 45 minutes before a domestic flight, so it is still open. */
    @Test
    fun aCheckInLinkOfADomesticFlightLeavingInFiftyMinutesFindsCheckInOpen() {
        val out = LocalDateTime.now().withSecond(0).withNano(0).plusMinutes(50)
        backend.addTrip(Trip("D0M45C", "Lee", mutableListOf(Traveller("Ada", "Lee")), mutableListOf(Journey("FLL", "MCO", "NK 205", out, out.plusHours(1)))))
        start()
        device.run("open spirit://check-in?%24deeplink_path=spirit://check-in/D0M45C/Lee/journey/0/segment/0")
        val end = System.currentTimeMillis() + 10_000
        while (device.activity.javaClass.simpleName != "TripDetailsActivity" && System.currentTimeMillis() < end) device.settle()
        assertEquals(screen(), "TripDetailsActivity", device.activity.javaClass.simpleName)
        assertNull(screen(), find(device.activity.getString(R.string.deeplink_not_checkin_window_closed_msg)))
    }

    /** A check-in link to a second journey of a one-way trip: My Trips says the trip is no longer active. */
    @Test
    fun aCheckInLinkToAJourneyTheTripLacksSaysTheTripIsNotActive() {
        start()
        device.run("open spirit://check-in?%24deeplink_path=spirit://check-in/K7QF2M/Rivera/journey/1/segment/0")
        waitFor(device.activity.getString(R.string.deeplink_inactive_trip_error_msg))
    }

    /** The older trip details' check-in: the stand-in refuses the attempt on a trip whose check-in is not open yet, so the error shows and the review screen is not opened. */
    @Test
    fun anAttemptRefusedByTheServerShowsTheErrorAndDoesNotOpenTheReview() {
        val trip = seatedTrip("N0TOPN", "LAS", 48, "Ada")
        start()
        val app = RuntimeEnvironment.getApplication()
        val seen = mutableListOf<String>()
        TripDetailsViewModel(app).sendACIA(SessionManagement(app).token, trip.journeys[0].journeyKey, Intent(), object : TripDetailsListener {
            override fun startNextActivity(intent: Intent) { seen += "next" }
            override fun showError(message: String) { seen += "error" }
            override fun dismissProgressDialog() {}
        })
        device.settle()
        assertEquals(listOf("error"), seen)
    }
}
