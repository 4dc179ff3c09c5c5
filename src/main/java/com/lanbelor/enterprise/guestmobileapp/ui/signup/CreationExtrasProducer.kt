/*
 * Supplies the CreationExtras for creating a ViewModel, choosing them on each call rather than at
 * construction.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.signup

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The explicit producer wins if given; otherwise the owner's default extras are used, and
        // the lazy owner is resolved only then; Empty is the last fallback.
        return extrasProducer?.invoke() ?: (ownerDelegate.value
                .let {
                    // HasDefaultViewModelProviderFactory will provide it's own default extras
                    (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                })
            ?: CreationExtras.Empty
    }
}
