/*
 * Tests the booking search's view models without opening their screens. BookingViewModel is built
 * through its factory and given the two test colours; TravelerTypeViewModel is built through its
 * Factory with the application's repositories. The functions that turn a search into a request and
 * that test an infant's age are checked alongside. Each test sets state through the view model's
 * own setters and events, then reads back colours, the exit flag, traveller rows or DataManager's
 * lists. The child and infant dates pass through the shared DataManager singleton, whose lists the
 * last test reads after resetPaxData.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.booking

import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.groupBookingRepoProvider
import com.lanbelor.enterprise.guestmobileapp.provideSpiritDataStore
import com.lanbelor.enterprise.guestmobileapp.cms.domain.TravelerType
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.LocationDetails
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.StationEntity
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.AnalyticsManager
import com.lanbelor.enterprise.guestmobileapp.data.repositories.flights.createFlightAvailabilityRequest
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.FlightDataManager
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FlightAvailabilityData
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.ChildData
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import com.lanbelor.enterprise.guestmobileapp.utils.isInfantTypeTraveler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import stubs.device.Device
import stubs.device.DeviceRunner
import java.util.Calendar

/** The search form's own rules: the route, the travellers' counts and the infant's age. */
@RunWith(DeviceRunner::class)
@Config(qualifiers = Device.QUALIFIERS)
class SearchRulesTest {
    /**
     * A getter, so each use reads the application instance current at that moment.
     */
    private val app get() = SpiritMobileApplication.getInstance()

    /**
     * setInitialValues receives the two colour constants, so the test can tell which one the view
     * model chose for each station code.
     */
    private fun booking(): BookingViewModel =
        BookingViewModelFactoryProvider().create(BookingViewModel::class.java).apply {
            setInitialValues(Calendar.getInstance(), colorRed = RED, colorBlack = BLACK)
        }

    @Test
    fun searchRefusesAMissingOrRepeatedStation() {
        val vm = booking()
        // Both codes are put back to BLACK before each onSearchClick, so any RED read afterwards
        // was set by that call. The result is shouldExitFunction, true when the search stopped.
        fun search(origin: String?, destination: String?): Boolean {
            vm.originTitle.value = origin
            vm.destinationTitle.value = destination
            vm.textColorOriginCode.value = BLACK
            vm.textColorDestinationCode.value = BLACK
            vm.onSearchClick("US", "US")
            return vm.shouldExitFunction
        }
        // the form's placeholders and an empty field stop the search and mark that field red
        assertTrue(search("From", "LAS"))
        // Only the origin turns red, since "LAS" is an acceptable destination.
        assertEquals(RED, vm.textColorOriginCode.value)
        assertEquals(BLACK, vm.textColorDestinationCode.value)
        assertTrue(search("FLL", ""))
        assertEquals(RED, vm.textColorDestinationCode.value)
        // the same station both ways marks both
        assertTrue(search("FLL", "fll"))
        // The lower-case "fll" counts as the same station as "FLL", so the comparison ignores
        // letter case.
        assertEquals(RED, vm.textColorOriginCode.value)
        assertEquals(RED, vm.textColorDestinationCode.value)
        // Two different, non-empty codes let the search go on.
        assertFalse(search("FLL", "LAS"))
    }

    /**
     * A station whose only varying input is its code, used for the origin and destination fields
     * directly.
     */
    private fun station(code: String) =
        StationEntity(code, code, code, "", LocationDetails(null, "US", code, ""), false, null, emptyList(), false, false)

    @Test
    fun anotherOriginForARepeatedStationClearsTheRedOfTheDestination() {
        val vm = booking()
        vm.originStation = station("FLL")
        // The stations are set here instead of the titles. The repeated FLL marks the destination
        // red, and assigning a new originStation alone turns both codes back to BLACK without
        // another onSearchClick.
        vm.destinationStation = station("FLL")
        vm.onSearchClick("US", "US")
        assertEquals(RED, vm.textColorDestinationCode.value)
        vm.originStation = station("LAS")
        assertEquals(BLACK, vm.textColorOriginCode.value)
        assertEquals(BLACK, vm.textColorDestinationCode.value)
    }

    /**
     * Built through the view model's own Factory with the application's group-booking repository,
     * analytics, DataManager singleton and data store.
     */
    private fun travellerTypes(): TravelerTypeViewModel = TravelerTypeViewModel.Factory(
        app, app.groupBookingRepoProvider(), TravelerTypeAnalytics(app, AnalyticsManager.getInstance()),
        DataManager.getInstance(), app.provideSpiritDataStore()
    ).create(TravelerTypeViewModel::class.java)

    @Test
    fun nineTravellersAtMostAndNoInfantWithoutAnAdult() {
        val vm = travellerTypes()
        // row looks up a traveller type's row in the current state, read afresh after each change.
        fun row(type: TravelerType) = vm.travelerCountState.value.travelerList.first { it.type == type }

        vm.updateTravelerCountState(listOf(TravelerType.ADULT to 1, TravelerType.LAP_INFANT to 1))
        // With one adult and a lap infant, a seated infant can still be added.
        assertTrue(row(TravelerType.SEAT_INFANT).addEnabled)
        repeat(7) { vm.sendEvent(TravelerTypeViewModel.UiEvent.Add(TravelerType.CHILD)) }
        // Seven children bring the party to nine: one adult, one lap infant and seven children.
        assertEquals(7, row(TravelerType.CHILD).count)
        // nine in all: no row may grow
        assertTrue(vm.travelerCountState.value.travelerList.none { it.addEnabled })

        // the last adult goes: the infants go with them and can't be added back
        vm.sendEvent(TravelerTypeViewModel.UiEvent.Remove(TravelerType.ADULT))
        // Removing the only adult drops the lap infant count to zero, shuts both infant rows and
        // leaves adults addable.
        assertEquals(0, row(TravelerType.LAP_INFANT).count)
        assertFalse(row(TravelerType.LAP_INFANT).addEnabled)
        assertFalse(row(TravelerType.SEAT_INFANT).addEnabled)
        assertTrue(row(TravelerType.ADULT).addEnabled)
    }

    @Test
    fun eachChildAndInfantKeepsTheBirthDateGivenOnItsRow() {
        val vm = travellerTypes()
        // One adult, one child and one lap infant; updateChildCountList(2) makes the two rows that
        // take a date of birth.
        vm.updateTravelerCountState(listOf(TravelerType.ADULT to 1, TravelerType.CHILD to 1, TravelerType.LAP_INFANT to 1))
        vm.updateChildCountList(2)
        vm.updateTravelers()
        // the rows, child first: neither has a date, so Save is refused for both
        assertEquals(listOf(0, 1), vm.validData())
        // The dates are given out of row order, infant row first, to show each stays on its own
        // index.
        vm.updateDobAtIndex(1, "01/05/2026")
        vm.updateDobAtIndex(0, "03/04/2018")
        vm.updateDataManager()
        // After updateDataManager copies the rows out, validData lists the indexes of rows still
        // lacking a date, now none.
        assertEquals(emptyList<Int>(), vm.validData())
        val dm = DataManager.getInstance()
        // the search form blanks the last booking's names each time it shows (resetPaxData): the dates it asked for stay
        dm.resetPaxData()
        // The child's date stays on the child list and the infant's on the infant list.
        assertEquals(listOf("03/04/2018", "01/05/2026"), listOf(dm.childPassengerDataList.single().dob, dm.infantPassengerDataList.single().dob))
    }

    @Test
    fun aChildTravellingAloneSendsItsBirthDateWithTheSearch() {
        // A ChildData with only its date of birth set, passed as the only traveller among the four
        // lists given.
        val child = ChildData().apply { dob = "03/04/2012" }
        val search = FlightAvailabilityData.createFlightAvailabilityData(
            "FLL", "LAS", "2026-06-10", "", false, emptyList(), emptyList(), listOf(child), emptyList(),
            true, FlightDataManager.BookingTypeSearch.MonetaryOnly
        )
        // The date given as 03/04/2012 comes out as 2012-03-04 at midnight with a zero offset, so
        // its first part is read as the month.
        assertEquals(listOf("2012-03-04T00:00:00-0000"), search.createFlightAvailabilityRequest().birthDates)
    }

    @Test
    fun anInfantIsUnderTwoOnTheDayOfDeparture() {
        // departure date, then the date of birth as day, month (1-12), year
        assertTrue("2026-06-10".isInfantTypeTraveler(11, 6, 2024))
        assertFalse("2026-06-10".isInfantTypeTraveler(10, 6, 2024))
        // Born in 2020, the traveller is six at departure.
        assertFalse("2026-06-10".isInfantTypeTraveler(1, 1, 2020))
    }

    /**
     * Distinct colour values handed to setInitialValues; the tests compare them only by equality.
     */
    private companion object {
        const val RED = 0xFFFF0000.toInt()
        const val BLACK = 0xFF000000.toInt()
    }
}
