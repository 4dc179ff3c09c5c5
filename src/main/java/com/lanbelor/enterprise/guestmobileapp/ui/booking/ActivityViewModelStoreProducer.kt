/*
 * Returns the host activity's view model store, looked up on each call, so the fragment must be
 * attached then.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.booking

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class ActivityViewModelStoreProducer(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
