package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.seatmap

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/*
    Provides the ViewModelProvider.Factory for the bottom sheet's view model:
    the owner's default factory if it has one, else the fragment's.
 */
internal class StaticSeatMapBottomSheetViewModelFactoryProvider(private val thisViewModels: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // The owner is resolved on first invoke, not at construction, so this provider can be
        // built before the owner exists.
        val owner = ownerDelegate.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: thisViewModels.defaultViewModelProviderFactory
    }
}
