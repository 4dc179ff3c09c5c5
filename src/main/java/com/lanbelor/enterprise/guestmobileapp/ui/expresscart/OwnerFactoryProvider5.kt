package com.lanbelor.enterprise.guestmobileapp.ui.expresscart

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy
import kotlin.jvm.functions.Function0

class OwnerFactoryProvider5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {

    /**
     * If the [ViewModelStoreOwner] is a [HasDefaultViewModelProviderFactory] then return its default view model
     * factory, else return this [Fragment]'s default view model factory.
     */
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the lazy here, not in the constructor, defers resolving the owner until a
        // factory is actually requested, so construction never forces it.
        val owner = ownerDelegate.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
