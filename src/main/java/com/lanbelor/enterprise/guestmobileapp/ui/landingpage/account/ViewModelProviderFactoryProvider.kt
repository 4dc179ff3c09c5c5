/*
 * Chooses a ViewModelProvider.Factory, preferring the owner's default factory and otherwise
 * falling back to the fragment's default factory.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.account

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

/**
 * Provides a view model provider factory.
 */
class ViewModelProviderFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value resolves the lazy owner on the first call. A fragment owner takes the
        // first branch, so the fallback applies only to owners without a default factory.
        return ownerDelegate.value.let { owner ->
            return@let if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory
            else fragment.defaultViewModelProviderFactory
        }
    }
}
