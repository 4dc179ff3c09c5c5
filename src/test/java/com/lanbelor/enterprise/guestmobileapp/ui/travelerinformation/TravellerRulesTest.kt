/*
 * Checks traveller rules below the screens by calling the app's age helpers, view models and
 * repositories directly, under Robolectric configuration. The age tests call date helpers with
 * fixed dates. The who-is-flying tests give AdultData objects to a TravelerInformationViewModel,
 * then change those same objects and read validData's list of incomplete travellers after each
 * change. Repositories are replaced by anonymous objects that record requests or return fixed
 * data. The main looper is idled so that work the view models post to it runs before the asserts.
 * Each test sets the shared app singletons it reads, such as the flight data manager and
 * DataManager.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.travelerinformation

import android.os.Looper
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.data.repositories.legacy.TravelerInformationRepositoryI
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.PostValidateFsnNumber
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.ValidateFsnResponse
import com.lanbelor.enterprise.guestmobileapp.data.repositories.specialrequest.ISpecialRequestRepository
import com.lanbelor.enterprise.guestmobileapp.domain.specialrequest.model.DescriptionsInfo
import com.lanbelor.enterprise.guestmobileapp.domain.specialrequest.model.PaxSpecialRequestsInfo
import com.lanbelor.enterprise.guestmobileapp.domain.specialrequest.model.SpecialServiceAssistRequestInfo
import com.lanbelor.enterprise.guestmobileapp.domain.specialrequest.model.SpecialServicesResponseInfo
import com.lanbelor.enterprise.guestmobileapp.domain.specialrequest.model.SubDescriptionInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.ChildData
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.viewmodel.SpecialRequestViewModel
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import org.robolectric.Shadows.shadowOf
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

/** The traveller rules of who is flying (the field formats are in FormValidationRulesTest): ages by type, a traveller and contact complete enough to sell, the documents a loyalty number is checked with, the special assistance codes a traveller holds. */
@RunWith(DeviceRunner::class)
@Config(qualifiers = Device.QUALIFIERS)
class TravellerRulesTest {

    @Test
    fun agesByTypeOnTheDayOfDeparture() {
        // Ages are whole years on this departure date, so one day either side of a birthday
        // decides the type.
        val departure = LocalDate.of(2026, 6, 10)
        // an infant is under 2, a child under 15, in whole years at departure
        assertTrue(departure.isInfantTypeTraveler(LocalDate.of(2024, 6, 11)))
        assertFalse(departure.isInfantTypeTraveler(LocalDate.of(2024, 6, 10)))
        // Born 11 June 2011, the traveller is still 14 at departure and so a child; born 10 June
        // 2011, they turn 15 that day and are not.
        assertTrue(departure.isChildTypeTraveler(LocalDate.of(2011, 6, 11)))
        assertFalse(departure.isChildTypeTraveler(LocalDate.of(2011, 6, 10)))
        // the stroller is offered while the traveller is under 5 (date of birth as the form shows it, M/d/yyyy)
        assertTrue(checkChildInfantUnder5("6/11/2021", "2026-06-10T06:15:00"))
        assertFalse(checkChildInfantUnder5("6/10/2021", "2026-06-10T06:15:00"))
    }

    @Test
    fun whoIsFlyingMarksTravellersWithoutTheirDetailsOrThePrimaryContact() {
        // The app-wide flight data manager decides whether residence countries are required; it is
        // set here because other tests change it.
        val flights = SpiritMobileApplication.getInstance().flightDataManager
        flights.isDomesticFlight = true
        // Each adult gets a title, names and an M/d/yyyy birth date; an empty first name leaves
        // one incomplete.
        fun adult(id: String, first: String) = AdultData().apply {
            identifier = id; firstName = first; lastName = "Lopez"; title = "Ms."; dob = "3/4/1990"
        }
        val ana = adult("Adult0", "Ana")
        val luis = adult("Adult1", "")
        val vm = TravelerInformationFactoryProvider().create(TravelerInformationViewModel::class.java)
        // The view model keeps these same AdultData objects, so the changes below alter what
        // validData checks without another call.
        vm.retrieveAndOrderTravelers(listOf(ana, luis), emptyList(), emptyList())
        // Selecting Adult0 makes Ana the traveller checked as primary.
        vm.identifier = "Adult0"
        assertTrue(vm.isPaxPrimaryTraveler())
        // the primary traveller has no contact yet, the second no first name
        assertEquals(listOf(0, 1), vm.validData())

        luis.firstName = "Luis"
        // A complete contact in the United States, with the state and ZIP filled.
        ana.primaryPassengerContactInfo = PrimaryPassengerContactInfo(
            "Ana", "Lopez", "1 Main St", "United States of America", "Miramar", "Florida", "33025", "US", null, "ana@example.com", "19545550100",
        )
        assertEquals(emptyList<Int>(), vm.validData())
        // in the United States or Canada the state and postal code are required; elsewhere they are not
        ana.primaryPassengerContactInfo!!.zip = ""
        assertEquals(listOf(0), vm.validData())
        // With Mexico as the country, a blank state and a blank ZIP, the contact is complete, so
        // the requirement follows the contact's country.
        ana.primaryPassengerContactInfo!!.apply { country = "Mexico"; countryCode = "MX"; state = "" }
        assertEquals(emptyList<Int>(), vm.validData())
        // an international flight also needs each traveller's country of residence
        flights.isDomesticFlight = false
        ana.countryCodeOfResidence = "MX"
        // Now international: Ana has a residence country code and Luis has none, so only index 1
        // is listed.
        assertEquals(listOf(1), vm.validData())
    }

    @Test
    fun aPrimaryContactAbroadThatGivesItsStateAndPostalCodeIsComplete() {
        // Set to domestic, because the rule checked here depends on the contact's country, not the
        // flight.
        SpiritMobileApplication.getInstance().flightDataManager.isDomesticFlight = true
        val ana = AdultData().apply { identifier = "Adult0"; firstName = "Ana"; lastName = "Lopez"; title = "Ms."; dob = "3/4/1990" }
        val vm = TravelerInformationFactoryProvider().create(TravelerInformationViewModel::class.java)
        vm.retrieveAndOrderTravelers(listOf(ana), emptyList(), emptyList())
        vm.identifier = "Adult0"
        assertTrue(vm.isPaxPrimaryTraveler())
        // A Mexican address that still gives a state and postal code is accepted rather than
        // refused for having them.
        ana.primaryPassengerContactInfo = PrimaryPassengerContactInfo(
            "Ana", "Lopez", "Av. Juarez 10", "Mexico", "Guadalajara", "Jalisco", "44100", "MX", null, "ana@example.com", "523312345678",
        )
        assertEquals(emptyList<Int>(), vm.validData())
    }

    @Test
    fun aLoyaltyNumberIsCheckedWithBothTheRedressAndTheKnownTravellerNumber() {
        val app = SpiritMobileApplication.getInstance()
        var sent: PostValidateFsnNumber? = null
        // Passes every call on to the app's repository except the loyalty check, which records the
        // request and returns an empty flow, so no answer is needed.
        val repository = object : TravelerInformationRepositoryI by app.travelerInformationRepository {
            override fun fsnValidation(validateFsnRequest: PostValidateFsnNumber) = emptyFlow<ObjResult<ValidateFsnResponse>>().also { sent = validateFsnRequest }
        }
        // Built directly so the recording repository replaces the app's own; every other
        // dependency comes from the app.
        val vm = TravelerInformationViewModel(app, repository, app.bookingRepository, SessionManagement(app), DataManager.getInstance(),
            app.flightDataManager, app.bundleRepository, app.spiritPrefHelper, app.configRepo, app.countriesRepository)
        vm.travelerInfoToSave = AdultData().apply {
            firstName = "Ana"; lastName = "Lopez"; title = "Ms."; dob = "3/4/1990"; programKeyNumber = "1000000001"
            redressNumber = "123456789"; ktnNumber = "TT1234567"
        }
        vm.buildFsnValidationRequest()
        // Runs the work the view model posted to the main thread, where the request is sent.
        shadowOf(Looper.getMainLooper()).idle()
        // Both documents go with the request, redress as R and known traveller number as K, in
        // that order.
        assertEquals(listOf("R" to "123456789", "K" to "TT1234567"), sent!!.travelDocuments!!.map { it.documentTypeCode to it.number })
    }

    @Test
    fun specialAssistanceSavedForATravellerAsCodes() {
        // Builds a request option; types are given as code-to-title pairs and passed title first,
        // the order SubDescriptionInfo takes here.
        fun option(code: String, title: String, types: List<Pair<String, String>>? = null) =
            DescriptionsInfo(code, title, subDescription = types?.map { (c, t) -> SubDescriptionInfo(t, c) })
        // Three groups; the wheelchair entry has an empty code, and only its two types carry
        // codes.
        val requests = SpecialServicesResponseInfo("Special assistance for", listOf(
            PaxSpecialRequestsInfo("Special accommodations", listOf(option("DEAF", "Deaf"), option("BLND", "Blind"))),
            PaxSpecialRequestsInfo("Mobility services", listOf(option("", "I Have My Own Wheelchair", listOf("WCMP" to "Manually Powered", "WCBD" to "Battery Powered Dry Cell")))),
            PaxSpecialRequestsInfo("Other services", listOf(option("MEDA", "I can help in a medical emergency"))),
        ), "Save")
        // Answers every lookup with the fixed list above.
        val repository = object : ISpecialRequestRepository {
            override fun getSpecialRequest(requestInfo: SpecialServiceAssistRequestInfo) = flowOf(ObjResult.Success(requests))
        }
        val data = DataManager.getInstance()
        // The shared DataManager holds one adult and one child, and saving writes the chosen codes
        // onto the one whose identifier matches.
        data.adultPassengerDataList = mutableListOf(AdultData().apply { identifier = "adult0" })
        data.childPassengerDataList = mutableListOf(ChildData().apply { identifier = "child0" })
        // A fresh view model per traveller: set its type and id, load the requests, let the main
        // looper deliver them, apply the choices, then save and read back that traveller's codes.
        fun saved(travelerId: String, choose: SpecialRequestViewModel.() -> Unit): List<String> {
            val vm = SpecialRequestViewModel(SpiritMobileApplication.getInstance(), repository)
            vm.initPaxType(travelerId)
            vm.travelerId = travelerId
            vm.getSpecialAssistance()
            shadowOf(Looper.getMainLooper()).idle()
            vm.choose()
            vm.saveSelectedSSRaToPax(data)
            return (data.adultPassengerDataList + data.childPassengerDataList).single { it.identifier == travelerId }.ssrList
        }
        // a request chosen again is dropped; the own wheelchair is sent as its type's code, manually powered unless another is chosen;
        // only an adult volunteers in an emergency
        val adult = saved("adult0") {
            // Items are selected by title; BLND chosen twice cancels itself, and the wheelchair is
            // chosen without picking a type.
            listOf("DEAF", "BLND", "BLND", "I Have My Own Wheelchair").forEach(::onItemSelected)
            isVoluntaryProvisionOfEmergencyServices = true
        }
        // The order is DEAF, then MEDA for the volunteer, then WCMP for the manual type used by
        // default.
        assertEquals(listOf("DEAF", "MEDA", "WCMP"), adult)
        val child = saved("child0") {
            // With Battery Powered Dry Cell chosen, the wheelchair is saved as WCBD.
            onItemSelected("I Have My Own Wheelchair"); wheelChairSelection = "Battery Powered Dry Cell"
            isVoluntaryProvisionOfEmergencyServices = true
        }
        // The child's volunteer flag adds no MEDA, so only the wheelchair code is saved.
        assertEquals(listOf("WCBD"), child)
    }
}
