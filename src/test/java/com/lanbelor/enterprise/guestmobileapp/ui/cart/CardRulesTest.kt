/*
 * Runs the card helpers under Robolectric with a plain Application, so none of the app's own
 * start-up runs. The cases cover expiry strings built from the current month, the expiry's round
 * trip to the server's form, the CVV length set on an EditText, and the split of numbers starting
 * with 3 between JCB and American Express. The expiry cases come from YearMonth.now(), so they
 * hold whichever month the tests run in.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.cart

import android.app.Application
import android.widget.EditText
import com.lanbelor.enterprise.guestmobileapp.utils.MMYYYToServer
import com.lanbelor.enterprise.guestmobileapp.utils.PaymentCardType
import com.lanbelor.enterprise.guestmobileapp.utils.checkIfAmexOrJCB
import com.lanbelor.enterprise.guestmobileapp.utils.isExpiredPayment
import com.lanbelor.enterprise.guestmobileapp.utils.serverToMMYYYY
import com.lanbelor.enterprise.guestmobileapp.utils.setCvvMaxLength
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.time.YearMonth
import java.time.format.DateTimeFormatter

/** The card checks the payment sheet and the cart rest on: expiry, CVV length and card kind. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardRulesTest {
    /**
     * Two-digit month, a slash, then a four-digit year: the form the expiry checks read.
     */
    private val mmyyyy = DateTimeFormatter.ofPattern("MM/yyyy")

    @Test
    fun `a card expires only once its month has passed`() {
        val now = YearMonth.now()
        // The current month has not yet expired; the month before has.
        assertFalse(now.format(mmyyyy).isExpiredPayment())
        assertTrue(now.minusMonths(1).format(mmyyyy).isExpiredPayment())
        // A later month of an earlier year has passed; an earlier month of a later year has not.
        assertTrue(now.minusYears(1).withMonth(12).format(mmyyyy).isExpiredPayment())
        assertFalse(now.plusYears(1).withMonth(1).format(mmyyyy).isExpiredPayment())
    }

    @Test
    fun `the expiry goes to the server as the month's last day and reads back as MM-yyyy`() {
        // February 2028 ends on its 29th as a leap month, November on its 30th; the time is
        // midnight.
        assertEquals("2028-02-29T00:00:00", "02/2028".MMYYYToServer())
        assertEquals("2027-11-30T00:00:00", "11/2027".MMYYYToServer())
        // Reading the server form back gives the original month and year.
        assertEquals("02/2028", "02/2028".MMYYYToServer().serverToMMYYYY())
    }

    @Test
    fun `an American Express card takes a four-digit CVV, any other card three`() {
        // setCvvMaxLength returns the length it set, which the test reads directly.
        val field = EditText(RuntimeEnvironment.getApplication())
        assertEquals(4, field.setCvvMaxLength("378282246310005", "AX"))
        assertEquals(3, field.setCvvMaxLength("4111111111111111", "VI"))
        // With no number yet the field stays at three digits, whatever the code.
        assertEquals(3, field.setCvvMaxLength("", "AX"))
    }

    @Test
    fun `a number starting with 3 is JCB inside the JCB ranges and American Express outside them`() {
        // Numbers starting 3530 and 3088 are expected as JCB; numbers starting 3782 and 3095 are
        // expected as American Express.
        assertEquals(PaymentCardType.JCB, checkIfAmexOrJCB("3530111333300000"))
        assertEquals(PaymentCardType.JCB, checkIfAmexOrJCB("3088000000000000"))
        assertEquals(PaymentCardType.AmericanExpress, checkIfAmexOrJCB("378282246310005"))
        assertEquals(PaymentCardType.AmericanExpress, checkIfAmexOrJCB("3095000000000000"))
        // A number too short to judge, or one with a letter among its digits, gives null.
        assertNull(checkIfAmexOrJCB("353"))
        assertNull(checkIfAmexOrJCB("35a0111333300000"))
    }
}
