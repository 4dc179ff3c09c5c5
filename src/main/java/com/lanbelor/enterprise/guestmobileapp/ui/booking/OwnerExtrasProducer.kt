/*
 * Picks the creation extras for a view model tied to a lazily resolved owner.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.booking

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class OwnerExtrasProducer(private val extrasProducer: (() -> CreationExtras)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The caller's producer comes first, then the owner's defaults if it offers them,
        // otherwise CreationExtras.Empty; reading value resolves the lazy owner.
        return (this.extrasProducer?.invoke()
                ?: (this.ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty)
    }
}
