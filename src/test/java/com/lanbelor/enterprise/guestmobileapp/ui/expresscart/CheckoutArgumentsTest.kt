package com.lanbelor.enterprise.guestmobileapp.ui.expresscart

import android.app.Application
import android.os.Bundle
import android.os.Parcel
import com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain.Body
import com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain.DefaultPaymentMethod
import com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain.Footer
import com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain.ParsingDictionary
import com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain.StoredPaymentMethod
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The express cart hands the checkout sheet its payment method and footer as parcels in the sheet's arguments. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CheckoutArgumentsTest {

    // the keys CheckoutBottomSheetFragment.newInstance puts them under
    private val PAYMENT = "DEFAULT_PAYMENT_KEY"
    private val FOOTER = "FOOTER_KEY"

    /** The arguments as a recreated sheet reads them: written to a parcel and read back. */
    private fun roundTrip(args: Bundle): Bundle {
        val parcel = Parcel.obtain()
        try {
            parcel.writeBundle(args)
            parcel.setDataPosition(0)
            return parcel.readBundle(javaClass.classLoader)!!
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun theStoredCardAndTheFooterLinksSurviveTheSheetsArguments() {
        val card = DefaultPaymentMethod("Payment", "Card on file", StoredPaymentMethod("key-1", "12/29", "VI", true, "************1111"))
        val footer = Footer(listOf(
            Body("See the {terms}", listOf(ParsingDictionary("{terms}", "terms", "http://127.0.0.1/terms"))),
            Body("No refunds", emptyList()),
        ))
        val read = roundTrip(Bundle().apply {
            putParcelable(PAYMENT, card)
            putParcelable(FOOTER, footer)
        })
        // every field keeps its place: an expired card stays expired, the link keeps its address
        assertEquals(card, read.getParcelable(PAYMENT, DefaultPaymentMethod::class.java))
        assertEquals(footer, read.getParcelable(FOOTER, Footer::class.java))
    }

    @Test
    fun aTravellerWithoutAStoredCardGetsNoneBack() {
        val none = DefaultPaymentMethod("Payment", "Add a card", null)
        val read = roundTrip(Bundle().apply { putParcelable(PAYMENT, none) })
        val method = read.getParcelable(PAYMENT, DefaultPaymentMethod::class.java)!!
        assertNull(method.storedPaymentMethod)
        assertEquals("Add a card", method.cardMessage)
    }
}
