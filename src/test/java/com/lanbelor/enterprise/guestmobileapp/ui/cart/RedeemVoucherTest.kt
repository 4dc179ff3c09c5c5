package com.lanbelor.enterprise.guestmobileapp.ui.cart

import android.content.Intent
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.TextView
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.start.FromTheStart
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import com.lanbelor.enterprise.guestmobileapp.ui.flights.searchOneWay
import stubs.backend.cartData
import stubs.backend.priceOf
import stubs.device.Device

/**
 * Booking, the cart with a voucher: the cart's voucher sheet answers a number the stand-in
 * doesn't know with its message, and a known voucher pays part of the booking: the cart's total
 * drops by what it paid, and the voucher row counts the vouchers applied.
 */
class RedeemVoucherTest : FromTheStart() {

    private fun voucherNumber(text: String) {
        ((find("voucher_input") as ViewGroup).findViewById<EditText>(R.id.et_value)).apply { requestFocus(); setText(text) }
        device.settle()
        tap("btnCheckVoucher")
    }

    @Test
    fun `a voucher pays part of the cart`() {
        device = Device().searchOneWay() // the tile is the booking flow's: the search starts it
        val session = backend.sessions.values.maxByOrNull { it.lastUse } ?: error("the app holds no session:\n${backend.log}")
        val price = backend.priceOf(backend.bookingInProgress().also { session.booking = it })!!
        device.launch(Intent(RuntimeEnvironment.getApplication(), CartActivity::class.java).putExtra("sender", "booking"))
        waitFor(money(price.total))
        if (find("btn_close") != null) tap("btn_close")

        tap("add_voucher_cta")
        voucherNumber("999999999999")
        waitFor("We couldn't find a voucher with the number 999999999999.")
        voucherNumber("123456789012")
        waitFor("$50.00")
        tap("btnRedeemVoucher")
        waitFor(money(price.total - 50))
        // the voucher row of the cart's list names how many vouchers are applied
        val list = find("redeem_voucher_list_view") as ExpandableListView
        val row = list.expandableListAdapter.getGroupView(0, false, null, list)
        assertEquals("1 voucher(s) applied", row.findViewById<TextView>(R.id.vouchers_applied_chip).text.toString())
        assertEquals(0.0, backend.cartData.vouchers["123456789012"]!!.available, 0.0)
    }
}
