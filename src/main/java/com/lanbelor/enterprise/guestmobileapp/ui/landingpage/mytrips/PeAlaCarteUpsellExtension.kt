/*
 * Hosts the Compose upsell section inside a RecyclerView row. The view holder sets the dispose
 * strategy once, when it is created, and setView then supplies the content using the given
 * ViewModelStoreOwner.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import com.lanbelor.enterprise.guestmobileapp.databinding.LayoutVacationCarouselBinding

class PeAlaCarteUpsellViewHolder(val binding: LayoutVacationCarouselBinding) :
    RecyclerView.ViewHolder(binding.root) {
    init {
        // Keeps the composition until the view tree's lifecycle is destroyed, not only until the
        // row detaches.
        binding.composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
    }

    fun setView(viewModelStoreOwner: ViewModelStoreOwner) {
        binding.composeView.setContent {
            // Makes viewModel lookups inside the section resolve against the given owner.
            CompositionLocalProvider(LocalViewModelStoreOwner provides viewModelStoreOwner) {
                PeAlaCarteUpsellSection()
            }
        }
    }
}
