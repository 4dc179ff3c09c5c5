/*
 * Returns the same wrapped Fragment on every call, as a function.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.signup

import androidx.fragment.app.Fragment

class FragmentProducer(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
