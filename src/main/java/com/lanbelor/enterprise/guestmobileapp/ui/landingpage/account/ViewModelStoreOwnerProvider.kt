/*
 * Wraps an owner producer in a named function class. Each invoke calls the producer again, so
 * nothing is cached here.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.account

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Provides a view model store owner.
 */
class ViewModelStoreOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
