/*
 * Casts whatever the wrapped producer returns to ViewModelStoreOwner, throwing if it is null or
 * not one.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.booking

import androidx.lifecycle.ViewModelStoreOwner

private class OwnerProducer(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return this.ownerProducer.invoke() as ViewModelStoreOwner
    }
}
