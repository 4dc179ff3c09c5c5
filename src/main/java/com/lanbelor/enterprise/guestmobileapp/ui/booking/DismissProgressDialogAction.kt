/*
 * Lets the fragment's dismissProgressDialog be passed around as a plain callback.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.booking

private class DismissProgressDialogAction(private val fragment: BookingFragment) : () -> Unit  {
    override fun invoke() {
        this.fragment.dismissProgressDialog()
    }
}
