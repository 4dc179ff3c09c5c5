/*
 * Picks creation extras for a view model. The producer's result is used when a producer was given;
 * otherwise the extras come from the owner.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.account

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

/**
 * Provides the producer's creation extras, the owner's default ones, or empty extras.
 */
class ViewModelCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // The elvis branch runs only when extrasProducer is null, and only then is the lazy owner
        // resolved. An owner without default factory support yields CreationExtras.Empty.
        return extrasProducer?.invoke() ?: ownerDelegate.value.let { owner ->
            when (owner) {
                is HasDefaultViewModelProviderFactory -> owner.defaultViewModelCreationExtras
                else -> CreationExtras.Empty
            }
        }
    }
}
