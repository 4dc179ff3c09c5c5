/*
 * Yields the ViewModelStore of an owner that is resolved lazily.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> androidx.lifecycle.ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Reading value forces the owner's Lazy, so the owner is resolved only when the store is
        // first requested.
        return ownerDelegate.value.viewModelStore
    }
}
