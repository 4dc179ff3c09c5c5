/*
 * Casts the wrapped producer's result to ViewModelStoreOwner, throwing when it is null or another
 * type.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.booking

import androidx.lifecycle.ViewModelStoreOwner

private class StoreOwnerProducer(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return this.ownerProducer.invoke() as ViewModelStoreOwner
    }
}
