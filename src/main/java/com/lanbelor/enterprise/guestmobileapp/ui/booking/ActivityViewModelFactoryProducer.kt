/*
 * Returns the host activity's default view model factory, looked up only when invoked, so the
 * fragment must be attached by then.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.booking

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

private class ActivityViewModelFactoryProducer(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
