package com.lanbelor.enterprise.guestmobileapp.start

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import com.lanbelor.enterprise.guestmobileapp.ui.cart.CartActivity
import org.junit.After
import org.junit.Assert.fail
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.State
import stubs.device.Device
import stubs.device.DeviceRunner
import java.io.File
import java.time.Year

/**
 * The job tests' harness: the start of stubs/device/Device. Before each test the backend stand-in
 * is up with fresh data and the app's base URL points at it, and Robolectric has created the
 * Application named in the manifest; start() opens the launcher activity. Then tap, type, back,
 * screen and png act as a person would, each letting the app settle (its backend calls answered,
 * activities it starts opened, finished ones closed).
 */
@RunWith(DeviceRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = Device.QUALIFIERS)
abstract class FromTheStart {
    /** The backend stand-in's data, fresh for each test: seed it (accounts, trips) before start(). */
    protected val backend: State get() = Device.backend.state
    protected lateinit var device: Device

    /** The test's screens end with it: left open, their collectors run on into the next test's app. */
    @After
    fun closeScreens() {
        if (::device.isInitialized) device.close()
    }

    /** Opens the launcher activity, as the home screen does, and lets it settle. */
    protected fun start(): Device = Device().also { device = it }.launch()

    protected fun tap(target: String) = device.tap(target)
    protected fun type(target: String, text: String) = device.type(target, text)
    protected fun back() = device.back()
    protected fun screen(): String = device.screen()
    protected fun find(target: String): View? = device.find(target)

    protected fun descendants(v: View): Sequence<View> = sequence {
        yield(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) yieldAll(descendants(v.getChildAt(i)))
    }

    /** Types into the text field inside a form row (the rows share their inner field's id). */
    protected fun typeIn(row: String, text: String) = device.type(row, text)

    /** Fills the new-card sheet with a card (by default one the stand-in's processor takes, expiring in two years) and saves it. */
    protected fun addNewCard(holder: String, email: String, number: String = "4111111111111111") {
        waitFor("save_payment_method")
        listOf("card_number_input" to number, "card_holder_name_input" to holder, "cvv_input" to "123", "input_email" to email,
            "billing_address_input" to "1 Main St", "city_input" to "Miramar", "zip_postal_input" to "33025").forEach { (row, text) -> typeIn(row, text) }
        tap("state_input")
        tap("btnOk")
        tap("expiry_date_input")
        device.pick("year", "${Year.now().value + 2}")
        tap("btnOk")
        tap("save_payment_method")
    }

    /** Opens the booking's cart as the booking flow does, waits for its total (the partner card's sheet closed if it shows) and books it with a new card. */
    protected fun bookWithANewCard(total: String, holder: String, email: String) {
        device.launch(Intent(RuntimeEnvironment.getApplication(), CartActivity::class.java).putExtra("sender", "booking"))
        waitFor(total)
        if (find("btn_close") != null) tap("btn_close")
        tap("BOOK THIS TRIP")
        addNewCard(holder, email)
        tap("BOOK THIS TRIP")
    }

    /** Sends a code and last name from My Trips' find-a-trip dialog (its two rows share their field's id). */
    protected fun findTrip(code: String, lastName: String) {
        waitFor("find_trip")
        typeIn("confirmation_code_input", code)
        typeIn("last_name_input", lastName)
        tap("find_trip")
    }

    /** From the start, the account tab's sign-in sheet sends the e-mail and password; the code screen follows. */
    protected fun signInFromTheAccountTab(email: String, password: String) {
        start()
        tap("navigation_my_account")
        tap("idBtnSignIn")
        typeIn("email_address_input", email)
        typeIn("password_input", password)
        tap("idBtnSignIn")
    }

    /** Opens My Trips' find-a-trip dialog from the bottom bar and finds the trip. */
    protected fun findTripFromMyTrips(code: String, lastName: String) {
        tap("navigation_trip")
        tap("iv_right")
        findTrip(code, lastName)
    }

    /** Lets the app run until a Compose node shows that text (10 s at most) and returns the node. */
    protected fun waitForCompose(text: String): SemanticsNode {
        val end = System.currentTimeMillis() + 10_000
        while (composeNodes().none { text in it.text() } && System.currentTimeMillis() < end) device.settle()
        return composeNodes().firstOrNull { text in it.text() } ?: throw AssertionError("\"$text\" did not show: " + composeNodes().map { it.text() })
    }

    /** The Compose nodes on screen, dialogs included, merged as a person sees them. */
    protected fun composeNodes(): List<SemanticsNode> = device.composeNodes()

    protected fun SemanticsNode.text() = device.textOf(this).orEmpty()

    /** Types into the first Compose text field on screen (the code, or the booked guest's new password). */
    protected fun typeCode(code: String) {
        composeNodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(code))
        device.settle()
    }

    protected fun verifyButton() = composeNodes().first { SemanticsActions.OnClick in it.config && "Verify" in it.text() }

    /** Enters the e-mailed code on the code screen and taps Verify. */
    protected fun enterCode(code: String) {
        typeCode(code)
        tap("Verify")
    }

    protected fun mailedCode(email: String) =
        backend.log.last { it.startsWith("mail to $email: your verification code is ") }.takeLast(6)

    /** Writes target/screenshots/NAME.png. */
    protected fun png(name: String) = device.png(File("target/screenshots/$name.png"))

    /** Lets the app run until a view with that id name or text shows (10 s at most); fails with the screen otherwise. */
    protected fun waitFor(target: String): View {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            device.find(target)?.let { return it }
            device.settle()
        }
        fail("\"$target\" did not show:\n${screen()}")
        throw AssertionError()
    }
}
