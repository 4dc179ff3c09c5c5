/*
 * Returns the fragment it was built with, unchanged, on every call.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.booking

import androidx.fragment.app.Fragment

private class ThisFragmentOwnerProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
