/*
 * Returns the same fragment it was given, each time it is invoked.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin

import androidx.fragment.app.Fragment

class ThisFragmentProvider(private val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
