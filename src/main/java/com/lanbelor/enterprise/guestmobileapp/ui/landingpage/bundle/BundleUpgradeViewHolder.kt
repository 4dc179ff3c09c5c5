/*
 * Hosts the Compose-based bundle upgrade view inside a RecyclerView row, through the ComposeView
 * in the binding. The constructor sets how long the composition lives, and setView then fills it
 * with content that can reach the given ViewModelStoreOwner.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.bundle

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import com.lanbelor.enterprise.guestmobileapp.databinding.LayoutVacationCarouselBinding

// Compose View Holder

class BundleUpgradeViewHolder(val binding: LayoutVacationCarouselBinding) :
    RecyclerView.ViewHolder(binding.root) {

    init {
        // The composition is disposed when the view tree's lifecycle is destroyed, rather than
        // when the row detaches from the window.
        binding.composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
    }

    /**
     * Each call replaces the ComposeView's content, so a rebound holder shows the new owner's
     * state.
     */
    fun setView(
        viewModelStoreOwner: ViewModelStoreOwner
    ) {
        binding.composeView.setContent {

            // Provide ViewModelStoreOwner to children
            CompositionLocalProvider(
                LocalViewModelStoreOwner provides viewModelStoreOwner
            ) {
                // ViewModel lookups inside BundleUpgradeView go to the supplied owner instead of
                // the host's default.
                BundleUpgradeView()
            }
        }
    }
}
