package com.lanbelor.enterprise.guestmobileapp.ui.booking

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.start.FromTheStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.backend.flightDates
import stubs.device.Device
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Locale

/** On the traveller-type screen: + on the n-th card (0 adults, 1 children, 2 infants on lap, 3 in a seat). */
internal fun Device.addTraveller(card: Int) {
    val compose = (find("groupBooking") as ViewGroup).getChildAt(0) as ViewRootForTest
    compose.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).filter { SemanticsActions.OnClick in it.config }
        .sortedWith(compareBy({ it.boundsInRoot.top }, { it.boundsInRoot.left }))[card * 2 + 1]
        .config[SemanticsActions.OnClick].action!!.invoke()
    settle()
}

/** The date of birth of the n-th child or infant row, picked in its date picker. */
internal fun Device.birthOnRow(row: Int, date: LocalDate) {
    (find("child_infant_passenger_type_rv") as ViewGroup).getChildAt(row).findViewById<View>(R.id.idButton).performClick()
    settle()
    (find("datePicker") as DatePicker).updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
    tap("OK")
}

/** From the start: two adults and a child born on [born], Fort Lauderdale to Cancun (abroad) one way, searched: the results grid. */
internal fun Device.searchTwoAdultsAndAChild(born: LocalDate): Device {
    launch()
    tap("navigation_book")
    tap("btn_one_way")
    tap("btn_travelers")
    addTraveller(0)
    addTraveller(1)
    birthOnRow(0, born)
    tap("btn_save")
    for ((button, query, station) in listOf(Triple("btn_from", "Fort", "Fort Lauderdale, FL"), Triple("btn_to", "Canc", "Cancun, Mexico"))) {
        tap(button)
        type("etSearch", query)
        tap(station)
    }
    tap("btn_search")
    return this
}

/** Booking, the search: from the landing screen's Book tab, a route, the default dates and the travellers are searched. */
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
        assertEquals(listOf("From", "To"), listOf("tv_origin_code", "tv_destination_code").map { (find(it) as TextView).text.toString() })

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
    fun aLapInfantIsCountedAsAnInfantInTheResultsHeader() {
        start()
        tap("navigation_book")
        tap("btn_one_way")
        tap("btn_travelers")
        device.addTraveller(2)
        device.birthOnRow(0, LocalDate.now().minusMonths(6))
        tap("btn_save")
        pick("btn_from", "Fort", "Fort Lauderdale, FL")
        pick("btn_to", "Las", "Las Vegas, NV")
        tap("btn_search")
        waitFor("1 Adult, 1 Infant")
    }

    @Test
    fun aChildsBirthDateIsAskedBeforeTheTravellersAreSaved() {
        start()
        tap("navigation_book")
        tap("btn_travelers")
        device.addTraveller(0)
        device.addTraveller(1)
        // Save is refused while the child's row has no date of birth: the row says so, nothing is sent
        tap("btn_save")
        assertEquals("TravelerTypeActivity", device.activity.javaClass.simpleName)
        assertEquals(device.activity.getString(R.string.select_date_of_birth), (find("idErrorMessage") as TextView).text)
        find("passenger_type_scroll_layout")!!.scrollBy(0, 2000) // the rows lie under the traveller cards
        png("traveller-types-refused")
        assertTrue(backend.log.toString(), backend.log.none { "ValidateBookingRequest" in it })

        val born = LocalDate.now().minusYears(8)
        device.birthOnRow(0, born)
        png("traveller-types")
        tap("btn_save")
        assertTrue(backend.log.toString(), backend.log.any { "v2/ValidateBookingRequest" in it && it.endsWith("200") })
        assertEquals("2 Adults , 1 Child", (find("tv_travelers_value") as TextView).text.toString())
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
        // a day it flies and the sheet's own button, in a finger's reach below the months: the dates are taken
        val day = days.first { it.second && it.first.isAfter(today) }.first
        descendants(find("calendar_layout_rv")!!).first { it is TextView && it.isClickable && it.text == "${day.dayOfMonth}" }.performClick()
        val select = find("button_select_dates")!!
        assertTrue(Rect().let { select.getGlobalVisibleRect(it) && it.height() == select.height })
        tap("button_select_dates")
        val dates = (find("tv_date_value") as TextView).text.toString()
        assertTrue(dates, dates.startsWith(day.format(DateTimeFormatter.ofPattern("EEE, MMM d", Locale.US))))
    }

    @Test
    fun aDayPickedInTheCalendarRebuiltWithItsScreenReachesTheBookScreen() {
        start()
        tap("navigation_book")
        pick("btn_from", "Fort", "Fort Lauderdale, FL")
        pick("btn_to", "Cancun", "Cancun, Mexico")
        val shown = (find("tv_date_value") as TextView).text.toString()
        val format = DateTimeFormatter.ofPattern("EEE, MMM d", Locale.US)
        tap("btn_dates")
        // as a rotation does: the screen and its open sheet are built again from their saved state
        device.activity.recreate()
        device.settle()
        // the first day after today that the route flies and the Book screen does not show yet, in the rebuilt sheet's months
        val (picked, day) = descendants(find("calendar_layout_rv")!!).filter { it.id == R.id.calendar_month_grid_rv }.toList().flatMapIndexed { i, grid ->
            descendants(grid).filterIsInstance<TextView>().filter { it.isClickable && it.text.isNotEmpty() }
                .map { YearMonth.now().plusMonths(i.toLong()).atDay(it.text.toString().toInt()) to it }.toList()
        }.first { it.first.isAfter(LocalDate.now()) && !shown.startsWith(it.first.format(format)) }
        day.performClick()
        tap("button_select_dates")
        val dates = (find("tv_date_value") as TextView).text.toString()
        assertTrue(dates, dates.startsWith(picked.format(format)))
    }
}
