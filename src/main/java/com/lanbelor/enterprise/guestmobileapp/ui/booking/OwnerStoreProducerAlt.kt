/*
 * Returns the lazily resolved owner's view model store; the owner is created on first access.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.booking

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class OwnerStoreProducerAlt(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
