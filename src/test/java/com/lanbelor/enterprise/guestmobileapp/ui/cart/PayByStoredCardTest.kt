package com.lanbelor.enterprise.guestmobileapp.ui.cart

import android.content.Intent
import android.view.View
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.start.FromTheStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import stubs.backend.Account
import stubs.backend.StoredPayment
import stubs.backend.accountData
import stubs.backend.priceOf

/**
 * Book, step 5 with a saved card (issue 14): a signed-in traveller's cart offers the account's
 * default card; another saved card is chosen from the account's list, its CVV confirmed, and the
 * booking is paid with that card; a card saved while paying is paid with likewise.
 */
class PayByStoredCardTest : FromTheStart() {

    /** Signs Ana in from the account tab (the e-mailed code entered on the Compose code screen). */
    private fun signInAsAna() {
        signInFromTheAccountTab("ana@example.com", "Secret#123")
        enterCode(mailedCode("ana@example.com"))
        waitFor("idProfileName")
    }

    @Test
    fun `a signed-in traveller pays with another saved card after confirming its CVV`() {
        backend.accounts["ana@example.com"] = Account("ana@example.com", "Secret#123", "Ana", "Lopez", "1000000001")
        backend.accountData.wallets["ana@example.com"] = mutableListOf(
            StoredPayment("k1", "XXXXXXXXXXXX1111", 0, "Ana Lopez", "2031-05-31T00:00:00", "VI", true, null),
            StoredPayment("k2", "XXXXXXXXXXXX4444", 0, "Ana Lopez", "2030-01-31T00:00:00", "MC", false, null))
        signInAsAna()
        val session = backend.sessions.values.single { it.account?.email == "ana@example.com" }
        val price = backend.priceOf(backend.bookingInProgress().also { session.booking = it })!!
        device.launch(Intent(RuntimeEnvironment.getApplication(), CartActivity::class.java).putExtra("sender", "booking"))
        waitFor(money(price.total))
        if (find("btn_close") != null) tap("btn_close")
        waitFor("Visa ending in 1111")

        // The account's cards, the other one chosen
        tap("add_edit_payment")
        val row = waitFor("Mastercard ****").parent as View
        row.findViewById<View>(R.id.radio_option).performClick()
        tap("select_payment_method")
        waitFor("Mastercard ending in 4444")

        tap("BOOK THIS TRIP")
        typeIn("cvv_input", "123")
        tap("confirm_cvv")
        assertTrue(backend.log.toString(), "charged ${money(price.total)} to saved card k2" in backend.log)
        waitFor(backend.trips.values.single { it.lastName == "Lopez" }.recordLocator)
        assertEquals("BookingConfirmation", device.activity.javaClass.simpleName)
    }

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
        val saved = backend.accountData.wallets["ana@example.com"]!!.single()
        // another card added from the list is stored and handed back to the cart without an error
        tap("add_edit_payment")
        tap("add_new_payment")
        addNewCard("Ana Lopez", "ana@example.com")
        assertEquals(2, backend.accountData.wallets["ana@example.com"]!!.size)
        assertNull(screen(), find(device.activity.getString(R.string.generic_payment_error)))

        tap("add_edit_payment")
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
}
