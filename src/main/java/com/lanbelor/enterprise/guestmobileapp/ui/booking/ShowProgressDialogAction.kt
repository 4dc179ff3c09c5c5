/*
 * Wraps the fragment's showProgressDialog as a no-argument callback.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.booking

private class ShowProgressDialogAction(private val fragment: BookingFragment) : () -> Unit  {
    override fun invoke() {
        this.fragment.showProgressDialog()
    }
}
