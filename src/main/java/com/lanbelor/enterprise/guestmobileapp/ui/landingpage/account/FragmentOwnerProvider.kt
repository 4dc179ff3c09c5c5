/*
 * Wraps a fragment in a function value that returns that same fragment on every call.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.account

import androidx.fragment.app.Fragment

/**
 * Provides a fragment.
 */
class FragmentOwnerProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
