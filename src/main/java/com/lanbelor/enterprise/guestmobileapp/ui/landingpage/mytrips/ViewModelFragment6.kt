/*
 * Wraps a fragment as a producer that always returns that same fragment.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips

import androidx.fragment.app.Fragment

class ViewModelFragment6(private val fragment: Fragment) : () -> Fragment {
    override operator fun invoke(): Fragment = fragment
}
