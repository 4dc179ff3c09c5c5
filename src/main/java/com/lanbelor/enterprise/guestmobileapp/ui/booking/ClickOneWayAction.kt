/*
 * Wraps the fragment's one-way button click as a no-argument callback.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.booking

private class ClickOneWayAction(private val fragment: BookingFragment) : () -> Unit  {
    override fun invoke() {
        this.fragment.clickOneWayButton()
    }
}
