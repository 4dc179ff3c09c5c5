/*
 * Calls the wrapped producer and casts its result to ViewModelStoreOwner; a result of any other
 * type throws ClassCastException.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.signup

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(
    private val ownerProducer: () -> Any
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
