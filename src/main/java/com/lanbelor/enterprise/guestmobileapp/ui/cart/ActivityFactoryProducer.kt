/*
 * Yields the host activity's default ViewModel factory when invoked, so view models resolve at
 * activity scope.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.cart

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProducer(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Throws if the fragment has no activity yet.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
