/*
 * Chooses creation extras: an explicit producer first, else the owner's default extras, else
 * CreationExtras.Empty.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtras9(private val extrasProducer: (() -> CreationExtras)?,
                private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {

    /**
     * The owner Lazy is forced only when no extrasProducer was passed; a
     * non-HasDefaultViewModelProviderFactory owner yields CreationExtras.Empty.
     */
    override operator fun invoke(): CreationExtras
            = extrasProducer?.invoke() ?: ownerDelegate.value.let {
                if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelCreationExtras
                else CreationExtras.Empty
            }
}
