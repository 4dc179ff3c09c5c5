package com.lanbelor.enterprise.guestmobileapp.ui.travelerinformation

import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.bags.PrimaryPassengerContactInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.AdultData
import com.lanbelor.enterprise.guestmobileapp.utils.checkChildInfantUnder5
import com.lanbelor.enterprise.guestmobileapp.utils.isChildTypeTraveler
import com.lanbelor.enterprise.guestmobileapp.utils.isInfantTypeTraveler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import stubs.device.Device
import stubs.device.DeviceRunner
import java.time.LocalDate

/** The traveller rules of who is flying (the field formats are in FormValidationRulesTest): ages by type, a traveller and contact complete enough to sell. */
@RunWith(DeviceRunner::class)
@Config(qualifiers = Device.QUALIFIERS)
class TravellerRulesTest {

    @Test
    fun agesByTypeOnTheDayOfDeparture() {
        val departure = LocalDate.of(2026, 6, 10)
        // an infant is under 2, a child under 15, in whole years at departure
        assertTrue(departure.isInfantTypeTraveler(LocalDate.of(2024, 6, 11)))
        assertFalse(departure.isInfantTypeTraveler(LocalDate.of(2024, 6, 10)))
        assertTrue(departure.isChildTypeTraveler(LocalDate.of(2011, 6, 11)))
        assertFalse(departure.isChildTypeTraveler(LocalDate.of(2011, 6, 10)))
        // the stroller is offered while the traveller is under 5 (date of birth as the form shows it, M/d/yyyy)
        assertTrue(checkChildInfantUnder5("6/11/2021", "2026-06-10T06:15:00"))
        assertFalse(checkChildInfantUnder5("6/10/2021", "2026-06-10T06:15:00"))
    }

    @Test
    fun whoIsFlyingMarksTravellersWithoutTheirDetailsOrThePrimaryContact() {
        val flights = SpiritMobileApplication.getInstance().flightDataManager
        flights.isDomesticFlight = true
        fun adult(id: String, first: String) = AdultData().apply {
            identifier = id; firstName = first; lastName = "Lopez"; title = "Ms."; dob = "3/4/1990"
        }
        val ana = adult("Adult0", "Ana")
        val luis = adult("Adult1", "")
        val vm = TravelerInformationFactoryProvider().create(TravelerInformationViewModel::class.java)
        vm.retrieveAndOrderTravelers(listOf(ana, luis), emptyList(), emptyList())
        vm.identifier = "Adult0"
        assertTrue(vm.isPaxPrimaryTraveler())
        // the primary traveller has no contact yet, the second no first name
        assertEquals(listOf(0, 1), vm.validData())

        luis.firstName = "Luis"
        ana.primaryPassengerContactInfo = PrimaryPassengerContactInfo(
            "Ana", "Lopez", "1 Main St", "United States of America", "Miramar", "Florida", "33025", "US", null, "ana@example.com", "19545550100",
        )
        assertEquals(emptyList<Int>(), vm.validData())
        // in the United States or Canada the state and postal code are required; elsewhere they are not
        ana.primaryPassengerContactInfo!!.zip = ""
        assertEquals(listOf(0), vm.validData())
        ana.primaryPassengerContactInfo!!.apply { country = "Mexico"; countryCode = "MX"; state = "" }
        assertEquals(emptyList<Int>(), vm.validData())
        // an international flight also needs each traveller's country of residence
        flights.isDomesticFlight = false
        ana.countryCodeOfResidence = "MX"
        assertEquals(listOf(1), vm.validData())
    }
}
