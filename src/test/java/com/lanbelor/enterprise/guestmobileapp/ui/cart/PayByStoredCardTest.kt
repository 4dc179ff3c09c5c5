/*
 * Drives the cart screen end to end against the backend held by FromTheStart. Each test seeds an
 * account (and sometimes its wallet) in backend, signs in through the account tab, attaches a
 * booking in progress to that session and then launches CartActivity with sender set to booking.
 * Card choices go through the account's card list and the CVV prompt. Results are read from the
 * wallet contents in backend and from backend.log lines of the form "charged <total> to saved card
 * <key>". The order is fixed: the account must exist before sign-in, and the session's booking
 * must be set before the cart opens, because the cart waits on that booking's priced total.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.cart

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.google.gson.JsonObject
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.start.FromTheStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import stubs.backend.Account
import stubs.backend.Booking
import stubs.backend.StoredPayment
import stubs.backend.accountData
import stubs.backend.addAccountCard
import stubs.backend.priceOf
import java.time.Year

/**
 * Booking, the cart with a saved card: a signed-in traveller's cart offers the account's
 * default card; another saved card is chosen from the account's list, its CVV confirmed, and the
 * booking is paid with that card; a card saved while paying is paid with likewise.
 */
class PayByStoredCardTest : FromTheStart() {

    /** Signs Ana in from the account tab (the e-mailed code entered on the Compose code screen). */
    private fun signInAsAna() {
        // The e-mail and password must match the account the test has just put into
        // backend.accounts, and the mailed code is fetched for the same address.
        signInFromTheAccountTab("ana@example.com", "Secret#123")
        enterCode(mailedCode("ana@example.com"))
        // Callers look up the signed-in session right after this returns, so waiting for the
        // profile view is what puts sign-in ahead of that lookup.
        waitFor("idProfileName")
    }

    /**
     * Card k1 is flagged default (its true argument) and k2 is not, so the cart starts on the 1111
     * card while the charge must land on k2.
     */
    @Test
    fun `a signed-in traveller pays with another saved card after confirming its CVV`() {
        backend.accounts["ana@example.com"] = Account("ana@example.com", "Secret#123", "Ana", "Lopez", "1000000001")
        // The wallet is replaced wholesale before sign-in, so the cart sees exactly these two
        // cards.
        backend.accountData.wallets["ana@example.com"] = mutableListOf(
            StoredPayment("k1", "XXXXXXXXXXXX1111", 0, "Ana Lopez", "2031-05-31T00:00:00", "VI", true, null),
            StoredPayment("k2", "XXXXXXXXXXXX4444", 0, "Ana Lopez", "2030-01-31T00:00:00", "MC", false, null))
        signInAsAna()
        // single fails the test if sign-in left no session, or more than one, for this e-mail.
        val session = backend.sessions.values.single { it.account?.email == "ana@example.com" }
        // also stores the booking on the session before it is priced; the !! fails the test if
        // priceOf returns null.
        val price = backend.priceOf(backend.bookingInProgress().also { session.booking = it })!!
        device.launch(Intent(RuntimeEnvironment.getApplication(), CartActivity::class.java).putExtra("sender", "booking"))
        waitFor(money(price.total))
        // The dismissible overlay is not shown on every launch, so it is closed only when it is
        // found.
        if (find("btn_close") != null) tap("btn_close")
        waitFor("Visa ending in 1111")

        // The account's cards, the other one chosen
        tap("add_edit_payment")
        // The radio button is taken from inside the parent of the matching label, so the click
        // selects that card's row and not another one.
        val row = waitFor("Mastercard ****").parent as View
        row.findViewById<View>(R.id.radio_option).performClick()
        tap("select_payment_method")
        waitFor("Mastercard ending in 4444")

        // Booking with a saved card opens the CVV prompt, so the charge can only be checked after
        // confirm_cvv.
        tap("BOOK THIS TRIP")
        typeIn("cvv_input", "123")
        tap("confirm_cvv")
        // The log's text is the failure message, so a missing charge line prints every backend
        // entry.
        assertTrue(backend.log.toString(), "charged ${money(price.total)} to saved card k2" in backend.log)
        // single expects exactly one trip for this last name; its record locator showing on screen
        // marks the confirmation.
        waitFor(backend.trips.values.single { it.lastName == "Lopez" }.recordLocator)
        assertEquals("BookingConfirmation", device.activity.javaClass.simpleName)
    }

    /**
     * The wallet starts empty here, so the first addNewCard creates the only card, and its key is
     * kept for the final charge check.
     */
    @Test
    fun `a card saved while paying is chosen from the account's list and paid with`() {
        backend.accounts["ana@example.com"] = Account("ana@example.com", "Secret#123", "Ana", "Lopez", "1000000001")
        signInAsAna()
        val session = backend.sessions.values.single { it.account?.email == "ana@example.com" }
        val price = backend.priceOf(backend.bookingInProgress().also { session.booking = it })!!
        device.launch(Intent(RuntimeEnvironment.getApplication(), CartActivity::class.java).putExtra("sender", "booking"))
        waitFor(money(price.total))
        if (find("btn_close") != null) tap("btn_close")
        tap("BOOK THIS TRIP")
        addNewCard("Ana Lopez", "ana@example.com")
        // single also proves that the first save stored exactly one card.
        val saved = backend.accountData.wallets["ana@example.com"]!!.single()
        // another card added from the list is stored and handed back to the cart without an error
        tap("add_edit_payment")
        tap("add_new_payment")
        addNewCard("Ana Lopez", "ana@example.com")
        assertEquals(2, backend.accountData.wallets["ana@example.com"]!!.size)
        // screen() supplies the failure message; the generic payment error text must not be on
        // screen after the second save.
        assertNull(screen(), find(device.activity.getString(R.string.generic_payment_error)))

        tap("add_edit_payment")
        // waitFor returns one row matching this label, and the charge check expects it to be the
        // first saved card's row.
        val row = waitFor("Visa ****").parent as View
        row.findViewById<View>(R.id.radio_option).performClick()
        tap("select_payment_method")
        tap("BOOK THIS TRIP")
        typeIn("cvv_input", "123")
        png("saved-card-cvv")
        tap("confirm_cvv")
        assertTrue(backend.log.toString(), "charged ${money(price.total)} to saved card ${saved.key}" in backend.log)
        assertEquals("BookingConfirmation", device.activity.javaClass.simpleName)
    }

    /** Ana signed in with the account's Visa ending in 1881 (billing address on file) after any cards given, and the cart of a booking in progress open (the booking returned). */
    private fun cartOfSignedInAna(vararg before: StoredPayment, wifi: Boolean = false): Booking {
        val ana = Account("ana@example.com", "Secret#123", "Ana", "Lopez", "1000000001")
        backend.accounts[ana.email] = ana
        backend.addAccountCard(ana)
        // The !! relies on addAccountCard having created the wallet entry for this e-mail.
        backend.accountData.wallets[ana.email]!!.addAll(0, before.toList())
        signInAsAna()
        val session = backend.sessions.values.single { it.account?.email == ana.email }
        val booking = backend.bookingInProgress().also { session.booking = it }
        if (wifi) {
            val journey = booking.journeys.single()
            booking.extras.wifi["SK~${journey.legs.single().legKey}|WIF1"] = 1
            booking.extras.options["wifiBrowsing|${journey.journeyKey}"] = 1
        }
        device.launch(Intent(RuntimeEnvironment.getApplication(), CartActivity::class.java).putExtra("sender", "booking"))
        waitFor(money(backend.priceOf(booking)!!.total))
        if (find("btn_close") != null) tap("btn_close")
        // The cart must pick the account card even when other cards were inserted ahead of it.
        waitFor("Visa ending in 1881")
        return booking
    }

    /**
     * The first number shares only its last four digits with the stored card, so it must be
     * refused and no charge logged. The second number is accepted and charges the single wallet
     * card.
     */
    @Test
    fun `Wi-Fi paid with the saved card refuses a full number that ends in its last four but is no card's`() {
        val booking = cartOfSignedInAna(wifi = true)
        tap("BOOK THIS TRIP")
        typeIn("card_number_input", "9000000000001881")
        typeIn("cvv_input", "123")
        tap("confirm_cvv")
        waitFor("Enter a valid card number.")
        // No log entry may start with charged after the refusal.
        assertTrue(backend.log.toString(), backend.log.none { it.startsWith("charged") })
        typeIn("card_number_input", "4012888888881881")
        tap("confirm_cvv")
        // single confirms that typing the full number did not save a new card.
        val key = backend.accountData.wallets["ana@example.com"]!!.single().key
        assertTrue(backend.log.toString(), "charged ${money(backend.priceOf(booking)!!.total)} to saved card $key" in backend.log)
    }

    @Test
    fun `a card edited in the account's list stays chosen when the account holds a card the list leaves out`() {
        // k0 sits ahead of the account card. After an edit-and-save through tv_edit, the cart must
        // still show the 1881 card and stay on CartActivity.
        cartOfSignedInAna(StoredPayment("k0", "XXXXXXXXXXXX0000", 0, "Ana Lopez", "2031-05-31T00:00:00", "JCB", false, null))
        tap("add_edit_payment")
        tap("tv_edit")
        waitFor("save_payment_method")
        typeIn("cvv_input", "123")
        tap("save_payment_method")
        tap("select_payment_method")
        waitFor("Visa ending in 1881")
        assertEquals(screen(), "CartActivity", device.activity.javaClass.simpleName)
    }

    @Test
    fun `a card saved with the default box unticked leaves the account's default card as it was`() {
        cartOfSignedInAna()
        tap("add_edit_payment")
        tap("add_new_payment")
        // Tapping the box is what unticks it, so it must happen before the card details are
        // entered and saved.
        tap("default_payment_checkbox")
        addNewCard("Ana Lopez", "ana@example.com", "5555555555554444")
        val wallet = backend.accountData.wallets["ana@example.com"]!!
        assertEquals(2, wallet.size)
        // Only the original card's number may carry the default flag after the second card is
        // saved.
        assertEquals(listOf("4012888888881881"), wallet.filter { it.default }.map { it.accountNumber })
    }

    @Test
    fun `a card saved while paying sends its billing address under the address's own keys`() {
        cartOfSignedInAna()
        tap("add_edit_payment")
        tap("add_new_payment")
        addNewCard("Ana Lopez", "ana@example.com", "5555555555554444")
        // The test takes last() as the newly saved card, because new cards are appended after the
        // account card.
        val address = backend.accountData.wallets["ana@example.com"]!!.last().address!!
        // The address JSON must use address keys such as addressTypeCode and must not carry the
        // card's accountNumber.
        assertTrue("$address", address.has("addressTypeCode") && !address.has("accountNumber"))
    }

    @Test
    fun `a card saved with the account's Canadian billing address keeps its postal code and country`() {
        // Each map entry becomes a string property of the JSON object through addProperty.
        val toronto = JsonObject().apply {
            mapOf("personAddressKey" to "PA~0002", "lineOne" to "1 King St W", "city" to "Toronto", "provinceState" to "ON",
                "postalCode" to "M5H 1A1", "countryCode" to "CA").forEach(::addProperty)
        }
        // The card carrying the Canadian address is inserted first, which decides the order of the
        // saved billing addresses offered.
        cartOfSignedInAna(StoredPayment("k0", "XXXXXXXXXXXX4444", 0, "Ana Lopez", "2031-05-31T00:00:00", "MC", false, toronto))
        tap("add_edit_payment")
        tap("add_new_payment")
        waitFor("save_payment_method")
        // the saved addresses, the Canadian one first
        (find("saved_billing_address_selection") as ViewGroup).findViewById<View>(R.id.et_value).performClick()
        device.settle()
        tap("btnOk")
        listOf("card_number_input" to "4111111111111111", "card_holder_name_input" to "Ana Lopez", "cvv_input" to "123",
            "input_email" to "ana@example.com").forEach { (row, text) -> typeIn(row, text) }
        tap("expiry_date_input")
        // An expiry year two ahead of the current one keeps the card valid whenever the test runs.
        device.pick("year", "${Year.now().value + 2}")
        tap("btnOk")
        tap("save_payment_method")
        val wallet = backend.accountData.wallets["ana@example.com"]!!
        // Three cards are expected: k0, the account card and the new one.
        assertEquals(screen(), 3, wallet.size)
        assertEquals("M5H 1A1", wallet.last().address!!.get("postalCode").asString)
        assertEquals("CA", wallet.last().address!!.get("countryCode").asString)
    }
}
