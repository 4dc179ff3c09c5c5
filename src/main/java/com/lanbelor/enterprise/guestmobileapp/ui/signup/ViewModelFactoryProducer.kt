package com.lanbelor.enterprise.guestmobileapp.ui.signup

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    /**
     * Reading the lazy owner here forces it, so this should only run once the owner can actually
     * be produced.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return (ownerDelegate.value
            .let {
                // Calls ViewModel owner's ViewModelProvider factory, if available
                (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            })
            // Or the fragment one if no ViewModel owner one is available
            ?: fragment.defaultViewModelProviderFactory
    }
}
