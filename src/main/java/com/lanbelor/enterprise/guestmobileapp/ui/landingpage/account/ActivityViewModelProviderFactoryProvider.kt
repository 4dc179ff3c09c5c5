package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.account

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Provides a view model provider factory from the activity.
 */
class ActivityViewModelProviderFactoryProvider(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Throws IllegalStateException when the fragment has no activity yet.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
