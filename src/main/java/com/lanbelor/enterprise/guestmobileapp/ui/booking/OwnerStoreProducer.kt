/*
 * Returns the view model store of a lazily resolved owner, resolving that owner on first call.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.booking

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class OwnerStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
