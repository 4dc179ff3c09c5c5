/*
 * Returns the ViewModelStore of an owner that is resolved lazily.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.expresscart

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy
import kotlin.jvm.functions.Function0

class OwnerStoreProvider3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore?> {
    /**
     * Reading value resolves the owner on the first call and reuses that same owner afterwards.
     */
    override fun invoke(): ViewModelStore? = ownerDelegate.value.viewModelStore

}
