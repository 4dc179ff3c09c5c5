/*
 * Drives the traveller details form end to end on the simulated device, from a searched flight to
 * the seat map, and then checks the booking the backend holds. File-level Device helpers find a
 * field's include, type into its EditText, open its picker with a raw touch and fill every field
 * except the date of birth, which the tests set separately through the date picker. Tests record
 * the backend log's size before acting so they can check which calls a step made. They read the
 * sold booking from the one session holding a booking. A refusal is checked by staying on
 * TravelerDetailsActivity, with an error shown and no validation call logged.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.travelerinformation

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.EditText
import android.widget.TextView
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.start.FromTheStart
import com.lanbelor.enterprise.guestmobileapp.ui.booking.searchTwoAdultsAndAChild
import com.lanbelor.enterprise.guestmobileapp.ui.flights.searchOneWayToTravellers
import com.lanbelor.enterprise.guestmobileapp.ui.flights.views
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.backend.Account
import stubs.device.Device
import java.time.LocalDate

/** A field of the traveller's form (an input or picker include). */
private fun Device.input(id: String): ViewGroup = find(id) as? ViewGroup ?: error("no \"$id\":\n${screen()}")

/**
 * Focuses the field's inner EditText before setting the text, as typing would, and then settles
 * the device so the next step sees the form's reaction.
 */
private fun Device.fill(id: String, text: String) {
    input(id).findViewById<EditText>(R.id.et_value).apply { requestFocus(); setText(text) }
    settle()
}

/** The form's pickers open when the finger lifts off their button. */
private fun Device.touch(id: String) {
    // The touch goes to the picker button inside the include, not to the include itself.
    val button = input(id).findViewById<View>(R.id.idButton)
    val now = SystemClock.uptimeMillis()
    // A DOWN and an UP at the same time and point make one tap that ends in a lift. Each event is
    // recycled after dispatch because obtain takes it from a shared pool.
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
        MotionEvent.obtain(now, now, action, 1f, 1f, 0).also { button.dispatchTouchEvent(it) }.recycle()
    settle()
}

/** Ana Lopez, the primary contact, in Miramar: every field of the traveller's form but the date of birth. */
internal fun Device.fillAllButBirth() {
    // The title and state pickers accept their preselected value with OK; the country is found by
    // typing into the search box first.
    touch("title_btn"); tap("btnOk")
    fill("first_name_input", "Ana")
    fill("last_name_input", "Lopez")
    fill("contact_info_first_name_input", "Ana")
    fill("contact_info_last_name_input", "Lopez")
    touch("country_of_residence_input"); type("etSearch", "United"); tap("United States of America")
    fill("street_address_input", "1 Main St")
    fill("city_input", "Miramar")
    touch("state_input"); tap("btnOk")
    fill("zip_input", "33025")
    fill("phone_number_input", "9545550100")
    fill("email_address_input", "ana@example.com")
}

/**
 * The month goes to DatePicker.updateDate, which counts months from zero, so birth(1990, 2, 4)
 * sets 4 March 1990, as the sold booking later shows.
 */
internal fun Device.birth(year: Int, month: Int, day: Int) {
    touch("birth_input")
    (find("datePicker") as DatePicker).updateDate(year, month, day)
    tap("btnOk")
}

/**
 * Booking, the travellers: the traveller's details after the chosen flight; an empty date of birth is
 * refused by the form's own check, then who is flying sells the trip and the booking goes on to seats.
 */
class TravellerDetailsTest : FromTheStart() {

    @Test
    fun `a traveller without a date of birth is refused, then sold with the trip and on to seats`() {
        device = Device().searchOneWayToTravellers()
        waitFor("first_name_input")
        // Log size once the form is up, so later checks see only the calls the form made.
        val searched = backend.log.size

        device.fillAllButBirth()
        tap("action_button")
        // A missing date of birth shows the form's own error text inside the birth include.
        val dobError = device.input("birth_input").findViewById<TextView>(R.id.idErrorMessage).text.toString()
        assertEquals(device.activity.getString(R.string.please_enter_your_birth_date), dobError)
        assertEquals("TravelerDetailsActivity", device.activity.javaClass.simpleName)
        // The refusal happened on the device, since no booking validation request reached the
        // backend.
        assertTrue(backend.log.toString(), backend.log.drop(searched).none { "ValidateBookingRequest" in it })

        device.birth(1990, 2, 4)
        png("traveller-details")
        tap("action_button")
        assertEquals(screen(), "TravelerInformationActivity", device.activity.javaClass.simpleName)
        png("who-is-flying")
        // Continuing from who is flying sells the trip with the typed names and the birth date set
        // above.
        tap("action_button")
        assertTrue(backend.log.toString(), backend.log.any { "v1/trip/sell" in it && it.endsWith("200") })
        val booking = backend.sessions.values.mapNotNull { it.booking }.single()
        val ana = booking.passengers.single()
        assertEquals(listOf("Ana", "Lopez", "ADT", LocalDate.of(1990, 3, 4)), listOf(ana.first, ana.last, ana.typeCode, ana.dateOfBirth))
        assertEquals(listOf("ana@example.com", "1S"), listOf(booking.contact.email, booking.bundleCode))
        assertEquals(screen(), "SeatMapActivity", device.activity.javaClass.simpleName)
        assertEquals(R.id.textBundleName_sp, waitFor("Value").id) // the seat map's header names the bundle
    }

    @Test
    fun `two adults and a child are sold abroad, each with their country of residence, the child's date of birth as the traveller-type step gave it`() {
        // Eight years old today, so the traveller is sold as a child (CHD).
        val born = LocalDate.now().minusYears(8)
        device = Device().searchTwoAdultsAndAChild(born)
        // the Base fare's Add, its restrictions accepted: the mini cart holds the Base fare
        device.views("view_pricing_bg").first().performClick(); device.settle()
        device.views("txt_add_remove").first().performClick(); device.settle()
        tap("base_bundle_button") // refused until the box is ticked: the sheet stays
        assertTrue(find("accept_restriction_checkbox") != null)
        tap("accept_restriction_checkbox"); tap("base_bundle_button")
        // Once the bundle is added, the mini cart's item count shows its name.
        assertEquals("Base", (find("item_count") as TextView).text.toString())
        tap("action_button")
        device.fillAllButBirth(); device.birth(1990, 2, 4)
        // a trip abroad asks each traveller's country of residence, picked in the country search
        device.touch("country_input"); tap("Mexico")
        tap("action_button")
        // Index 1 opens the second traveller's form, where only title, names, birth date and
        // country are filled.
        device.views("add_passenger_info_btn")[1].performClick(); device.settle()
        device.touch("title_btn"); tap("btnOk")
        device.fill("first_name_input", "Ben"); device.fill("last_name_input", "Lopez"); device.birth(1988, 5, 6)
        device.touch("country_input"); tap("Jamaica")
        tap("action_button")
        device.views("add_passenger_info_btn")[2].performClick(); device.settle()
        // the child's date of birth is the one given with the travellers, and can't be changed here
        val birth = device.input("birth_input").findViewById<TextView>(R.id.idButton)
        // The date is shown month first, for example 03/05/2018 for a birth on 5 March 2018, and
        // the button is disabled.
        assertEquals(listOf(String.format("%02d/%02d/%d", born.monthValue, born.dayOfMonth, born.year), "false"), listOf(birth.text, "${birth.isEnabled}"))
        png("traveller-details-child")
        device.touch("title_btn"); tap("btnOk")
        device.fill("first_name_input", "Eva"); device.fill("last_name_input", "Lopez")
        device.touch("country_input"); tap("Mexico")
        tap("action_button")
        // The second continue leaves who is flying and sells the trip.
        tap("action_button")
        val booking = backend.sessions.values.mapNotNull { it.booking }.single()
        assertEquals(listOf("ADT" to "Ana", "ADT" to "Ben", "CHD" to "Eva"), booking.passengers.map { it.typeCode to it.first })
        assertEquals(born, booking.passengers.last().dateOfBirth)
        // The country names picked in the search are sold as two-letter codes, in traveller order.
        assertEquals(listOf("MX", "JM", "MX"), booking.passengers.map { it.residentCountry })
        assertEquals(screen(), "SeatMapActivity", device.activity.javaClass.simpleName)
    }

    @Test
    fun `a signed-in primary traveller's profile fills the form, birth date too, and goes on`() {
        // A backend account whose profile carries a birth date of 3 February 1991.
        backend.accounts["ana@example.com"] = Account("ana@example.com", "Secret#123", "Ana", "Lopez", "1000000001", 0, LocalDate.of(1991, 2, 3))
        signInFromTheAccountTab("ana@example.com", "Secret#123")
        enterCode(mailedCode("ana@example.com"))
        waitFor("idProfileName")
        // Reuses the signed-in device instead of a new one, so the form can read the profile.
        device.searchOneWayToTravellers()
        waitFor("first_name_input")
        // The primary traveller's birth field is prefilled from the profile, month first.
        assertEquals("02/03/1991", device.input("birth_input").findViewById<TextView>(R.id.idButton).text.toString())
        // The other fields are filled by hand, and the birth picker is left untouched.
        device.fillAllButBirth()
        png("traveller-profile")
        tap("action_button")
        tap("action_button")
        assertTrue(backend.log.toString(), backend.log.any { "v1/trip/sell" in it && it.endsWith("200") })
        // The sold birth date is the profile's date, not one picked on the form.
        assertEquals(LocalDate.of(1991, 2, 3), backend.sessions.values.mapNotNull { it.booking }.single().passengers.single().dateOfBirth)
    }

    @Test
    fun `a US ZIP code of four digits is refused by the form`() {
        device = Device().searchOneWayToTravellers()
        waitFor("first_name_input")
        val searched = backend.log.size
        device.fillAllButBirth(); device.birth(1990, 2, 4)
        // After a full fill, only the ZIP is overwritten, with four digits.
        device.fill("zip_input", "3302")
        tap("action_button")
        assertEquals(screen(), "TravelerDetailsActivity", device.activity.javaClass.simpleName)
        val zipError = device.input("zip_input").findViewById<TextView>(R.id.et_error_message)
        // The ZIP include shows the payment form's ZIP error string and makes it visible.
        assertEquals(listOf(device.activity.getString(R.string.add_payment_zip_error), View.VISIBLE), listOf(zipError.text.toString(), zipError.visibility))
        // As with a missing birth date, no validation request is sent.
        assertTrue(backend.log.toString(), backend.log.drop(searched).none { "ValidateBookingRequest" in it })
    }

    @Test
    fun `a guest primary traveller's loyalty number is checked, then the birth date is validated like any primary traveller's`() {
        // The backend account holds the loyalty number that is typed below.
        backend.accounts["ana@example.com"] = Account("ana@example.com", "Secret#123", "Ana", "Lopez", "1000000001", 0, LocalDate.of(1990, 3, 4))
        device = Device().searchOneWayToTravellers()
        waitFor("first_name_input")
        device.fillAllButBirth(); device.birth(1990, 2, 4)
        device.fill("free_spirit_input", "1000000001")
        // Log size after filling, so only the calls from the continue tap are counted.
        val filled = backend.log.size
        tap("action_button")
        val calls = backend.log.drop(filled)
        val loyalty = calls.indexOfFirst { "ValidateFSNumber" in it }
        // The loyalty check is logged, and a booking validation follows it within the same tap;
        // only then does the screen reach who is flying.
        assertTrue(calls.toString(), loyalty >= 0 && calls.drop(loyalty).any { "ValidateBookingRequest" in it })
        assertEquals(screen(), "TravelerInformationActivity", device.activity.javaClass.simpleName)
    }
}
