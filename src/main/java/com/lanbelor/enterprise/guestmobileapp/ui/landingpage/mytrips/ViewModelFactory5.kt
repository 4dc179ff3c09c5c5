/*
 * Picks the view model factory: the owner's default factory when it offers one, otherwise the
 * fragment's own default.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactory5(private val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {

    /**
     * Reading ownerDelegate.value forces the lazy owner on the first call; later calls reuse that
     * same owner.
     */
    override operator fun invoke(): ViewModelProvider.Factory = ownerDelegate.value.let {
        if (it is HasDefaultViewModelProviderFactory) {
            it.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        }
        else fragment.defaultViewModelProviderFactory
    }
}
