package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.account

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

/**
 * Provides the view model store of a lazily resolved owner.
 */
class LazyOwnerViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // The first call resolves the owner; later calls reuse it, reading its store.
        return ownerDelegate.value.viewModelStore
    }
}
