package com.lanbelor.enterprise.guestmobileapp.ui.booking

import android.widget.TextView
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.start.FromTheStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.backend.flightDates
import java.time.LocalDate
import java.time.YearMonth

/** Book, step 1 (issue 10): from the landing screen's Book tab, a route, the default dates and the travellers are searched. */
class SearchFlightsTest : FromTheStart() {

    private fun pick(button: String, query: String, station: String) {
        tap(button)
        type("etSearch", query)
        tap(waitFor(station).let { station })
    }

    @Test
    fun anEmptyOriginIsRefusedThenTheChosenRouteIsSearched() {
        start()
        tap("navigation_book")
        waitFor("btn_search")
        tap("btn_search")
        // the form's own check: nothing goes to the backend and the screen stays
        assertTrue(backend.log.toString(), backend.log.none { "ValidateBookingRequest" in it || "Flight/Search" in it })
        assertEquals("LandingActivity", device.activity.javaClass.simpleName)
        // ...and shows the empty origin and destination in its error colour
        val red = device.activity.getColor(R.color.errorRed)
        assertEquals(red, (find("tv_origin_code") as TextView).currentTextColor)
        assertEquals(red, (find("tv_destination_code") as TextView).currentTextColor)

        pick("btn_from", "Fort", "Fort Lauderdale, FL")
        pick("btn_to", "Las", "Las Vegas, NV")
        png("book-search")
        tap("btn_search")
        assertTrue(backend.log.toString(), backend.log.any { "v2/ValidateBookingRequest" in it && it.endsWith("200") })
        assertTrue(backend.log.toString(), backend.log.any { "v5/Flight/Search" in it && it.endsWith("200") })
        assertEquals("FlightAvailabilityGridActivity", device.activity.javaClass.simpleName)
        png("book-results")
    }

    @Test
    fun theCalendarOffersOnlyTheDaysTheRouteFlies() {
        start()
        tap("navigation_book")
        pick("btn_from", "Fort", "Fort Lauderdale, FL")
        pick("btn_to", "Cancun", "Cancun, Mexico")
        tap("btn_dates")
        assertTrue(backend.log.toString(), backend.log.any { "v1/calendar/availabledates" in it && it.endsWith("200") })
        // the months drawn, from today: a day can be picked when the route flies on it (Cancun: a few weekdays)
        val today = LocalDate.now()
        val months = descendants(find("calendar_layout_rv")!!).filter { it.id == R.id.calendar_month_grid_rv }.toList()
        val days = months.flatMapIndexed { i, grid ->
            descendants(grid).filterIsInstance<TextView>().filter { it.text.isNotEmpty() }
                .map { YearMonth.now().plusMonths(i.toLong()).atDay(it.text.toString().toInt()) to it.isClickable }.toList()
        }.filter { !it.first.isBefore(today) }
        val flies = backend.flightDates("FLL", "CUN")
        assertTrue(days.any { !it.second })
        assertEquals(days.map { it.first in flies }, days.map { it.second })
        png("book-calendar")
    }
}
