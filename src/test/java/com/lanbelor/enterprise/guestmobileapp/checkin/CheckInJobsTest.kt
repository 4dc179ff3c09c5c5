package com.lanbelor.enterprise.guestmobileapp.checkin

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.lanbelor.enterprise.guestmobileapp.start.FromTheStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.backend.AddOn
import stubs.backend.Journey
import stubs.backend.Traveller
import stubs.backend.Trip
import stubs.backend.bcbp
import stubs.backend.checkIn
import java.time.LocalDateTime

/** Jobs 24 to 26: checking in a trip from My Trips, and its boarding passes. */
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

    private fun findTripOnMyTrips(code: String) {
        start()
        tap("navigation_trip")
        tap("iv_right")
        type(find("confirmation_code_input")!!.findViewById<android.widget.EditText>(com.lanbelor.enterprise.guestmobileapp.R.id.et_value), code)
        type(find("last_name_input")!!.findViewById<android.widget.EditText>(com.lanbelor.enterprise.guestmobileapp.R.id.et_value), "Lee")
        tap("find_trip")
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
        waitFor("Ada  Lee")
        waitFor("Ben  Lee")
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
    }
}
