/*
 * Binds a journey that can no longer be bought but already has purchases. It sets the route
 * labels, an optional in-flight purchase message and up to two purchased-status lines.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.options

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.lanbelor.enterprise.guestmobileapp.databinding.WifiPurchasedMaxAmountItemBinding

internal class WifiPurchasedMaxViewHolder(private val binding: WifiPurchasedMaxAmountItemBinding) :
    RecyclerView.ViewHolder(binding.root), IViewHolderBind {

    override fun bind(wifiViewItem: WifiViewItem) {

        binding.apply {
            originAndDestination.tvOrigin.text = wifiViewItem.origin
            originAndDestination.tvDestination.text = wifiViewItem.destination

            // An empty message hides the view, so a recycled row keeps no text from an earlier
            // bind.
            if (wifiViewItem.inFlightPurchaseAvailabilityText.isNotEmpty()) {
                tvInFlightMessage.isVisible = true
                tvInFlightMessage.text = wifiViewItem.inFlightPurchaseAvailabilityText
            } else {
                tvInFlightMessage.isVisible = false
            }

            // Same first/last split as the selected row: [A, B] puts A in browsingPurchased and
            // shows B in streamingGroup. [A] shows only A, and an empty list leaves
            // browsingPurchased blank.
            wifiPurchasedLayout.browsingPurchased.text = wifiViewItem.purchasedStatus.firstOrNull() ?: ""
            if (wifiViewItem.purchasedStatus.size > 1) {
                wifiPurchasedLayout.streamingPurchased.text = wifiViewItem.purchasedStatus.last()
                wifiPurchasedLayout.streamingGroup.isVisible = true
            } else {
                wifiPurchasedLayout.streamingGroup.isVisible = false
            }
        }
    }

}
