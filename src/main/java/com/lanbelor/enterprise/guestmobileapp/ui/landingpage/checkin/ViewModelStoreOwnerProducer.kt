/*
 * Adapts an untyped owner producer into one returning a ViewModelStoreOwner.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        // A result that is not a ViewModelStoreOwner makes this cast throw ClassCastException.
        return ownerProducer() as ViewModelStoreOwner
    }
}
