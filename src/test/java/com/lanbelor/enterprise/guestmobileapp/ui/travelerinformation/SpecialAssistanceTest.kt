package com.lanbelor.enterprise.guestmobileapp.ui.travelerinformation

import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.TextView
import com.lanbelor.enterprise.guestmobileapp.start.FromTheStart
import com.lanbelor.enterprise.guestmobileapp.ui.flights.searchOneWayToTravellers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.device.Device

/**
 * Booking, the travellers: a traveller's special assistance, asked for from their details, chosen on the
 * special requests screen and saved, is shown again when the screen reopens and is sold with the trip.
 */
class SpecialAssistanceTest : FromTheStart() {

    @Test
    fun `a traveller's special assistance is chosen, held for them and sold with the trip`() {
        device = Device().searchOneWayToTravellers()
        waitFor("first_name_input")
        device.fillAllButBirth()
        device.birth(1990, 2, 4)
        tap("request_special_assistance_text")
        waitFor("Deaf or hard of hearing")
        assertEquals("Special assistance for Ana Lopez", (find("tv_msg_label") as TextView).text.toString())
        tap("Deaf or hard of hearing")
        tap("I Have My Own Wheelchair")
        tap("Battery Powered Dry Cell")
        tap("I am willing and able to help in an emergency.")
        png("special-assistance")
        tap("btn_save_special_request")
        assertEquals("TravelerDetailsActivity", device.activity.javaClass.simpleName)

        // opened again, the screen shows what the traveller holds; leaving it by the toolbar's back arrow changes nothing
        tap("request_special_assistance_text")
        waitFor("Deaf or hard of hearing")
        assertTrue(screen(), (find("Deaf or hard of hearing") as CheckBox).isChecked && (find("Battery Powered Dry Cell") as RadioButton).isChecked)
        tap("iv_back_toolbar")
        tap("action_button")
        tap("action_button")
        val ana = backend.sessions.values.mapNotNull { it.booking }.single().passengers.single()
        assertEquals(listOf("DEAF", "MEDA", "WCBD"), ana.ssrs)
    }
}
