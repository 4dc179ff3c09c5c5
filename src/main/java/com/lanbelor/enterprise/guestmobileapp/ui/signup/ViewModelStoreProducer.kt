/*
 * Returns the ViewModelStore of the lazily held owner, which is resolved on first access rather
 * than at construction.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.signup

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        ownerDelegate.value.viewModelStore
}
