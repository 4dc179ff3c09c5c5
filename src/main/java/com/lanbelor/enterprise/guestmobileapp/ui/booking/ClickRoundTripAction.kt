/*
 * Wraps the fragment's round-trip button click as a no-argument callback.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.booking

private class ClickRoundTripAction(private val fragment: BookingFragment) : () -> Unit  {
    override fun invoke() {
        this.fragment.clickRoundTripButton()
    }
}
