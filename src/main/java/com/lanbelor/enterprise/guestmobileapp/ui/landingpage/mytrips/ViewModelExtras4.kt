/*
 * Supplies CreationExtras for view model creation: a given producer wins, otherwise the owner's
 * default extras, or CreationExtras.Empty.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtras4(private val extrasProducer: (() -> CreationExtras)?,
                private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {

    /**
     * The producer returns non-null, so the lazy owner is resolved only when extrasProducer itself
     * is null.
     */
    override operator fun invoke(): CreationExtras
            = extrasProducer?.invoke() ?: ownerDelegate.value.let {
                if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelCreationExtras
                else CreationExtras.Empty
            }
}
