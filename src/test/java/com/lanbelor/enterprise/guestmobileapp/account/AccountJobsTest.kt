package com.lanbelor.enterprise.guestmobileapp.account

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.lanbelor.enterprise.guestmobileapp.start.FromTheStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.backend.Account
import stubs.backend.flightsOn
import java.time.LocalDate

/** Jobs 27 to 36: flight status, signing in with the e-mailed code, help. */
class AccountJobsTest : FromTheStart() {

    private fun descendants(v: View): Sequence<View> = sequence {
        yield(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) yieldAll(descendants(v.getChildAt(i)))
    }

    /** Types into the text field inside a form row (the rows share their inner field's id). */
    private fun typeIn(row: String, text: String) {
        descendants(find(row)!!).filterIsInstance<EditText>().first().apply { requestFocus(); setText(text) }
        device.settle()
    }

    /** The Compose screen's nodes (the e-mail code screen is Compose), merged as a person sees them. */
    private fun composeNodes(): List<SemanticsNode> =
        descendants(device.activity.window.decorView).filterIsInstance<ViewRootForTest>()
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }.toList()

    private fun SemanticsNode.text() = (config.getOrNull(SemanticsProperties.Text).orEmpty() +
        listOfNotNull(config.getOrNull(SemanticsProperties.EditableText))).joinToString(" ")

    private fun enterCode(code: String) {
        val field = composeNodes().first { SemanticsActions.SetText in it.config }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(code))
        device.settle()
        composeNodes().first { SemanticsActions.OnClick in it.config && "Verify" in it.text() }
            .config[SemanticsActions.OnClick].action!!.invoke()
        device.settle()
    }

    private fun mailedCode(email: String) =
        backend.log.last { it.startsWith("mail to $email: your verification code is ") }.takeLast(6)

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
    }

    @Test
    fun signingInTakesTheEmailedCode() {
        backend.accounts["ana@example.com"] = Account("ana@example.com", "Secret#123", "Ana", "Lima", "1000000001", 1200)
        start()
        tap("navigation_my_account")
        tap("idBtnSignIn")
        typeIn("email_address_input", "ana@example.com")
        typeIn("password_input", "Secret#123")
        tap("idBtnSignIn")
        assertEquals("MfaActivity", device.activity.javaClass.simpleName)
        waitFor("We sent a 6-digit code to ana@example.com.")
        enterCode(mailedCode("ana@example.com"))
        assertEquals("LandingActivity", device.activity.javaClass.simpleName)
        assertTrue(backend.log.toString(), "PUT /api/v3/Token -> 200" in backend.log && "GET /api/v1/User/Person -> 200" in backend.log)
        assertTrue(backend.sessions.values.any { it.account?.email == "ana@example.com" })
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
    }

    @Test
    fun helpListsTheStandInsHelpRows() {
        start()
        tap("navigation_my_account")
        tap("idHelpCard")
        waitFor("Frequently Asked Questions")
        waitFor("Contact Us")
    }
}
