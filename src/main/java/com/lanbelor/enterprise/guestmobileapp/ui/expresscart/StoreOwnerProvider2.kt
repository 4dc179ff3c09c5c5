/*
 * Forwards each call to the wrapped producer, so the owner is fetched anew every time rather than
 * cached.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.expresscart

import androidx.lifecycle.ViewModelStoreOwner

import kotlin.jvm.functions.Function0

class StoreOwnerProvider2(private val ownerProducer: Function0<ViewModelStoreOwner>) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
