package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.account

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Provides a view model store in the activity.
 */
class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Throws IllegalStateException if called before the fragment is attached.
        return fragment.requireActivity().viewModelStore
    }
}
