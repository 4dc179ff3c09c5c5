/*
 * Hands back the fragment it was built with, unchanged, on every call.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.expresscart

import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0

class FragmentOwnerProvider1(private val fragment: Fragment) : Function0<Fragment?> {
    override fun invoke(): Fragment?  = fragment
}
