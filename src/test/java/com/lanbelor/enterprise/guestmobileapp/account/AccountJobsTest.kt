package com.lanbelor.enterprise.guestmobileapp.account

import android.content.Intent
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.DatePicker
import android.widget.Switch
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonObject
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.constants.EnvironmentType
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.start.FromTheStart
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import com.lanbelor.enterprise.guestmobileapp.ui.signup.SignUpBottomSheet
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement
import com.lanbelor.enterprise.guestmobileapp.utils.saveProfileData
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.backend.Account
import stubs.backend.StoredPayment
import stubs.backend.accountData
import stubs.backend.flightsOn
import stubs.backend.str
import stubs.device.Device
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import java.time.Year

/** Flight status, signing in with the e-mailed code, the account, sign-up, settings, saved payments, help, links. */
class AccountJobsTest : FromTheStart() {

    /** Lets the app run until that activity is on top (10 s at most: the code screen closes after a pause). */
    private fun waitUntilOn(activity: String) {
        val end = System.currentTimeMillis() + 10_000
        while (device.activity.javaClass.simpleName != activity && System.currentTimeMillis() < end) device.settle()
        assertEquals(screen(), activity, device.activity.javaClass.simpleName)
    }

    @Test
    fun flightStatusByFlightNumberShowsTheStandInsAnswer() {
        start()
        tap("navigation_status")
        val leg = backend.flightsOn(LocalDate.now()).first()
        type("et_flight_number", "NK" + leg.number)
        tap("btn_check_status")
        png("flight-status")
        assertTrue(backend.log.toString(), backend.log.any { "v3/GetFlightInfoBI" in it && it.endsWith("200") })
        assertEquals("FlightStatusResultDetailActivity", device.activity.javaClass.simpleName)
        waitFor(leg.origin)
        waitFor(leg.destination)
        // its time in the air: the departure and the arrival each at its own station's time
        val zone = { code: String -> ZoneId.of(backend.station(code)!!.timeZone) }
        waitFor(Duration.between(leg.departure.atZone(zone(leg.origin)), leg.arrival.atZone(zone(leg.destination))).toMinutes().let { "${it / 60}h ${it % 60}m" })
        // the route's two directions share the number: both are found
        val shown = { id: Int -> descendants(find("rec_view")!!).filter { it.id == id }.map { (it as TextView).text.toString() }.toList() }
        assertEquals(setOf(leg.origin to leg.destination, leg.destination to leg.origin), shown(R.id.tv_flight_from).zip(shown(R.id.tv_flight_to)).toSet())
    }

    /** From the start, the Flight Status tab's route search from Las Vegas to Fort Lauderdale, to its first row. */
    private fun statusOfTheRouteFromLasVegasToFortLauderdale() {
        start()
        tap("navigation_status")
        tap("layout_from"); tap("Las Vegas, NV")
        tap("layout_to"); tap("Fort Lauderdale, FL")
        tap("btn_check_status")
        waitFor("txtFlightNumber0")
    }

    @Test
    fun flightStatusByRouteFindsTheReturnDirectionWithStatusesByTheStationsClock() {
        val legs = backend.flightsOn(LocalDate.now()).filter { it.origin == "LAS" && it.destination == "FLL" }
        // the stand-in's clock: ten minutes after the first flight left Las Vegas, by Las Vegas' clock
        backend.timePassed = legs.first().departure.plusMinutes(10).atZone(ZoneId.of("America/Los_Angeles")).toInstant().toEpochMilli() - System.currentTimeMillis()
        statusOfTheRouteFromLasVegasToFortLauderdale()
        png("flight-status-route")
        val cards = descendants(find("rec_view")!!)
        assertEquals(legs.map { it.number }, cards.filter { it.id == R.id.txtFlightNumber0 }.map { (it as TextView).text.toString() }.toList())
        // the plane shows on the one in flight
        assertEquals(listOf(true, false, false, false), cards.filter { it.id == R.id.airplane0 }.map { it.visibility == View.VISIBLE }.toList())
    }

    @Test
    fun aFlightStatusRowOfARouteOpensThatFlightsDetail() {
        start()
        tap("navigation_status")
        for ((row, query, station) in listOf(Triple("layout_from", "Fort", "Fort Lauderdale, FL"), Triple("layout_to", "Las", "Las Vegas, NV"))) {
            tap(row)
            type("etSearch", query)
            tap(station)
        }
        tap("btn_check_status")
        assertEquals("FlightStatusSearchResultActivity", device.activity.javaClass.simpleName)
        // the first row on the list (which flights of the day it holds depends on the hour)
        val number = (waitFor("txtFlightNumber0") as TextView).text.toString()
        tap(number)
        assertEquals(screen(), "FlightStatusResultDetailActivity", device.activity.javaClass.simpleName)
        assertEquals(number, (find("tv_flight_number") as TextView).text.toString())
        png("flight-status-detail")
    }

    @Test
    fun aJourneyOfSixLegsShowsEveryLegOnItsRow() {
        statusOfTheRouteFromLasVegasToFortLauderdale()
        // had the answer been one journey of six legs (the stand-in's flights are nonstop), the list opens on it
        val opened = device.activity.intent
        back()
        val leg = DataManager.getInstance().flightStatusMap.values.first().first()
        val legs = (1..6).map { leg.copy(flightNumber = "NK 10$it", departureStationCode = "ST${it - 1}", arrivalStationCode = "ST$it") }
        DataManager.getInstance().setFlightStatusMap(hashMapOf(leg.journeyID to legs))
        device.launch(opened)
        png("flight-status-six-legs")
        val row = descendants(find("rec_view")!!)
        assertEquals(legs.map { it.flightNumber }, row.filter { it.id == R.id.txtFlightNumber }.map { (it as TextView).text.toString() }.toList())
        assertEquals(listOf("ST0"), row.filter { it.id == R.id.tv_dep_code && it.visibility == View.VISIBLE }.map { (it as TextView).text.toString() }.toList())
    }

    @Test
    fun aFlightNumberLeftWithoutItsPrefixIsSearchedWholeAndOneCharacterIsNotSearched() {
        start()
        tap("navigation_status")
        // the arrival picker opened and left without a choice: the number typed next keeps no "NK"
        tap("layout_to")
        back()
        type("et_flight_number", "5")
        assertEquals("5", (find("et_flight_number") as TextView).text.toString())
        tap("btn_check_status")
        assertEquals(screen(), "LandingActivity", device.activity.javaClass.simpleName)
        assertTrue(backend.log.toString(), backend.log.none { "v3/GetFlightInfoBI" in it })
        val leg = backend.flightsOn(LocalDate.now()).first()
        tap("layout_to")
        back()
        type("et_flight_number", leg.number)
        tap("btn_check_status")
        assertEquals(screen(), "FlightStatusResultDetailActivity", device.activity.javaClass.simpleName)
        waitFor(leg.origin)
        waitFor(leg.destination)
    }

    /** Signs Ana in from the account tab, the e-mailed code entered on the code screen. */
    private fun signInAsAna() {
        openTheCodeScreenAsAna()
        enterCode(mailedCode("ana@example.com"))
        waitFor("idProfileName")
    }

    private fun openTheCodeScreenAsAna() {
        // a Gold member (6,000 status-qualifying points) who has spent her balance down to 1,200 points
        backend.accounts["ana@example.com"] = Account("ana@example.com", "Secret#123", "Ana", "Lima", "1000000001", 1200, statusPoints = 6_000)
        signInFromTheAccountTab("ana@example.com", "Secret#123")
        assertEquals("MfaActivity", device.activity.javaClass.simpleName)
        waitFor("We sent a 6-digit code to ana@example.com.")
    }

    @Test
    fun signingInTakesTheEmailedCodeAndTheAccountTabShowsTheDashboard() {
        signInAsAna()
        assertEquals("LandingActivity", device.activity.javaClass.simpleName)
        assertTrue(backend.log.toString(), "PUT /api/v3/Token -> 200" in backend.log && "GET /api/v1/User/Person -> 200" in backend.log)
        assertTrue(backend.sessions.values.any { it.account?.email == "ana@example.com" })
        assertEquals("Ana", (find("idProfileName") as TextView).text.toString())
        // the loyalty number and the year the account was made
        assertEquals("#1000000001 » SINCE ${Year.now()}", (find("idSpiritYearNumber") as TextView).text.toString())
        // spending points keeps the tier: Gold by the qualifying points, the balance apart
        assertEquals("FREE SPIRIT GOLD", (find("idLoyaltyTierTitle") as TextView).text.toString())
        assertEquals("6,000", (find("idTotalPoints") as TextView).text.toString())
        waitFor("1,200")
        png("account-signed")
    }

    @Test
    fun aSignedInProfileWithoutAnEmailIsSavedWithAnEmptyOne() = runBlocking {
        signInAsAna()
        // the profile as the sign-in saves it, with no e-mail on it (its lists may be empty)
        val profile = (SpiritMobileApplication.getInstance().accountRepository.getUserAccount().first() as ObjResult.Success).data
        val session = SessionManagement(device.activity)
        session.saveProfileData(profile.copy(emails = emptyList()))
        assertEquals("Ana", session.firstName)
        assertEquals("", session.keyUserEmail)
    }

    /** What a form row's field shows of its text (a password's dots). */
    private fun shown(row: String) = find(row)!!.findViewById<TextView>(R.id.et_value).layout.text.toString()

    @Test
    fun anExpiredPasswordIsReplacedOnItsSheetAndThePersonSignedIn() {
        backend.accounts["ana@example.com"] = Account("ana@example.com", "Tmp123456!", "Ana", "Lima", "1000000001")
        backend.accountData.expiredPasswords += "ana@example.com"
        start()
        tap("navigation_my_account")
        tap("idBtnSignIn")
        typeIn("email_address_input", "ana@example.com")
        typeIn("password_input", "Tmp123456!")
        assertEquals("a password typed shows masked", "\u2022".repeat(10), shown("password_input"))
        tap("idBtnSignIn")
        typeIn("temp_password_input", "Tmp123456!")
        typeIn("new_password_input", "Newer#4567")
        assertEquals("\u2022".repeat(10), shown("new_password_input"))
        png("update-password")
        tap("btn_update_password")
        assertTrue(backend.log.toString(), "POST /api/v1/account/updateexpiredpassword -> 200" in backend.log)
        assertTrue(backend.accountData.expiredPasswords.isEmpty())
        // then the sheet signs in with the new password
        assertEquals("Ana", (waitFor("idProfileName") as TextView).text.toString())
    }

    @Test
    fun theCodeStepTakesSixDigitsAndAnswersWrongCodesWithTheStandInsMessages() {
        openTheCodeScreenAsAna()
        typeCode("12345")
        assertTrue(SemanticsProperties.Disabled in verifyButton().config)
        val wrong = (1..4).map { "%06d".format(it) }.filter { it != mailedCode("ana@example.com") }
        enterCode(wrong[0])
        waitForCompose("Wrong code entered. Please try again.")
        enterCode(wrong[1])
        enterCode(wrong[2])
        waitFor("Too many wrong codes. Please try again later.")
        waitUntilOn("LandingActivity")
        assertTrue(backend.sessions.values.none { it.account != null })
    }

    @Test
    fun theCodeStepDisablesVerifyAgainWhenTheCodeIsShortened() {
        openTheCodeScreenAsAna()
        typeCode("123456")
        assertTrue(SemanticsProperties.Disabled !in verifyButton().config)
        // four digits left after deleting two: an incomplete code is not sent
        typeCode("1234")
        assertTrue(SemanticsProperties.Disabled in verifyButton().config)
    }

    @Test
    fun signingInAsNoOneTheStandInKnowsGetsTheAppsMessage() {
        start()
        tap("navigation_my_account")
        tap("idBtnSignIn")
        typeIn("email_address_input", "nobody@example.com")
        typeIn("password_input", "Wrong#123")
        tap("idBtnSignIn")
        assertTrue(backend.log.toString(), "POST /api/v3/Token -> 400" in backend.log)
        waitFor("The email or password is incorrect.")
        assertEquals("no code step", "LandingActivity", device.activity.javaClass.simpleName)
    }

    @Test
    fun helpListsTheStandInsHelpRows() {
        start()
        tap("navigation_my_account")
        tap("idHelpCard")
        waitFor("Frequently Asked Questions")
        waitFor("Contact Us")
    }

    /** A tap as a finger gives it: the form's pickers open on the touch itself, not on a click. */
    private fun touch(row: String) {
        val button = descendants(find(row)!!).first { it is Button }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            button.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1f, 1f, 0))
        device.settle()
    }

    /** The sign-up form's first page: Rosa Diaz, born 1 May 1990, living in Colombia, with her e-mail and password. */
    private fun fillInRosa() {
        typeIn("first_name_input", "Rosa")
        typeIn("last_name_input", "Diaz")
        touch("birth_input")
        (find("datePicker") as DatePicker).updateDate(1990, 4, 1)
        tap("btnOk")
        touch("country_of_residence_input")
        tap("Colombia")
        typeIn("email_address_input", "rosa@example.com")
        typeIn("password_input", "Secret#123")
    }

    @Test
    fun signingUpCreatesTheAccountAndSignsIn() {
        start()
        tap("navigation_my_account")
        tap("idCardSignUpNow")
        fillInRosa()
        tap("idBtnNext")
        typeIn("address_input", "Calle 10 # 5-20")
        typeIn("city_input", "Bogota")
        tap("idBtnSignUp")
        assertTrue(backend.log.toString(), backend.log.any { it.startsWith("account created: Rosa Diaz") })
        assertEquals("Rosa", (waitFor("idProfileName") as TextView).text.toString())
        assertTrue(backend.sessions.values.any { it.account?.firstName == "Rosa" })

        // signed out and in again: the code step names the address the code went to in words a person reads
        tap("idSettingsCard")
        tap("signOut")
        tap("navigation_my_account")
        tap("idBtnSignIn")
        typeIn("email_address_input", "rosa@example.com")
        typeIn("password_input", "Secret#123")
        tap("idBtnSignIn")
        waitFor("We sent a 6-digit code to the e-mail address of Rosa Diaz.")
        png("signed-up-code")
    }

    @Test
    fun theSignUpSheetSendsWhatWasEntered() {
        start()
        SignUpBottomSheet().show((device.activity as FragmentActivity).supportFragmentManager, SignUpBottomSheet.TAG)
        device.settle()
        fillInRosa()
        tap("idBtnSignUp")
        assertTrue(backend.log.toString(), backend.log.any { it.startsWith("account created: Rosa Diaz") })
        assertEquals(LocalDate.of(1990, 5, 1), backend.accounts.values.single { it.firstName == "Rosa" }.dateOfBirth)
    }

    @Test
    fun theSignUpSheetOpenedFromSignInIsRebuiltWithItsScreen() {
        start()
        tap("navigation_my_account")
        tap("idBtnSignIn")
        tap("create_account_button")
        // as a rotation does: the screen and its sheets are built again from their saved state
        device.activity.recreate()
        device.settle()
        png("sign-up-rebuilt")
        waitFor("Create an Account")
        assertEquals(screen(), "LandingActivity", device.activity.javaClass.simpleName)
    }

    @Test
    fun settingsSignOutEndsTheSignedInSession() {
        signInAsAna()
        tap("idSettingsCard")
        tap("signOut")
        // the sign-out asks for its new anonymous session in the background
        val end = System.currentTimeMillis() + 10_000
        while (backend.log.last { "Token" in it } != "POST /api/v2/Token -> 200" && System.currentTimeMillis() < end) device.settle()
        assertTrue(backend.log.toString(), backend.log.last { "Token" in it } == "POST /api/v2/Token -> 200")
        // it lands on the guest account screen
        waitFor("idCardSignUpNow")
        assertTrue(screen(), find("idProfileName") == null && find("signOut") == null)
    }

    @Test
    fun aNotificationSwitchKeepsItsStateWhenSettingsIsOpenedAgain() {
        start()
        tap("navigation_my_account")
        tap("idSettingsCard")
        tap("switch_flight_noti")
        back()
        tap("idSettingsCard")
        assertTrue(screen(), (find("switch_flight_noti") as Switch).isChecked)
    }

    @Test
    fun theDebugMenuMailsTheLogsOpensTheHttpInspectorAndChangesTheEnvironment() {
        start()
        tap("navigation_my_account")
        tap("idSettingsCard")
        repeat(5) { tap("tv_version") }
        assertTrue(screen(), find("crash")!!.hasOnClickListeners())
        tap("email_log")
        assertEquals(Intent.ACTION_SEND, device.leftTheApp.last().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.action)
        tap("launch_chuck")
        assertEquals("com.chuckerteam.chucker.internal.ui.MainActivity", device.activity.javaClass.name)
        back()
        tap("stage_btn")
        tap("change_env_btn")
        assertEquals(EnvironmentType.Stage, SpiritMobileApplication.getInstance().environmentProvider.getCurrentRuntimeEnvironmentType())
        waitFor("tv_version")
    }

    @Test
    fun aSavedCardIsEditedAndAnotherDeletedFromPaymentMethods() {
        val address = JsonObject().apply { mapOf("lineOne" to "1 Main St", "city" to "Miramar", "provinceState" to "FL", "postalCode" to "33025", "countryCode" to "US").forEach(::addProperty) }
        // the account as the start gives it holds its own card (a Visa ending in 1881); a Mastercard is added
        backend.addAccount(Account("ana@example.com", "Secret#123", "Ana", "Lima", "1000000001"))
        backend.accountData.wallets["ana@example.com"]!! += StoredPayment("k2", "XXXXXXXXXXXX4444", 0, "sealed", "sealed", "MC", false, address)
        signInAsAna()
        tap("idPaymentMethodCard")
        fun edit(card: String) = (waitFor(card).parent as View).findViewById<View>(R.id.tv_edit).performClick().also { device.settle() }
        edit("Mastercard **** 4444")
        typeIn("billing_address_input", "2 Ocean Dr")
        typeIn("cvv_input", "123")
        tap("save_payment_method")
        assertEquals("2 Ocean Dr", backend.accountData.wallets["ana@example.com"]!!.single { it.key == "k2" }.address!!.str("lineOne"))
        edit("Visa **** 1881")
        tap("delete_saved_card")
        tap("Delete")
        assertEquals(listOf("k2"), backend.accountData.wallets["ana@example.com"]!!.map { it.key })
        waitFor("Mastercard **** 4444")
        assertTrue("the list reloads", find("Visa **** 1881") == null)
    }

    @Test
    fun aLinkOfTheAppsSchemeOpensTheTripItNames() {
        // the app's own links carry the destination in $deeplink_path (as its local notifications do)
        val link = "spirit://trip-details?%24deeplink_path=spirit://trip-details/T4WX9B/Chen/journey/0/segment/0"
        device = Device().launch(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        waitUntilOn("TripDetailsActivity")
        assertTrue(backend.log.toString(), backend.log.any { it.startsWith("GET /api/v1/booking/retrieve?RecordLocator=T4WX9B") && it.endsWith("200") })
        device.settle() // the trip screen's other calls end with this app, not in the next test's
    }
}
