/*
 * Binds a wifi row for one route that shows both the offer that can be selected and what has
 * already been bought. The available part shows the default price when nothing is selected;
 * otherwise it switches the add button to edit and lists the selected entries. The purchased part
 * lists the bought entries. A click on the button sends the item's journeyKey to the adapter's
 * callback.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.options

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanbelor.enterprise.guestmobileapp.databinding.WifiAvailableAndPurchasedItemBinding
import com.lanbelor.enterprise.guestmobileapp.utils.setSafeOnClickListener

internal class WifiAvailableAndPurchasedViewHolder(
    private val binding: WifiAvailableAndPurchasedItemBinding,
    private val addButtonClickAction: (String) -> Unit
) : RecyclerView.ViewHolder(binding.root), IViewHolderBind {
    override fun bind(wifiViewItem: WifiViewItem) {
        // WiFi Available Header
        binding.apply {
            wifiAvailable.originAndDestination.tvOrigin.text = wifiViewItem.origin
            wifiAvailable.originAndDestination.tvDestination.text = wifiViewItem.destination


            // An empty selectedStatus shows defaultPrice. Otherwise the first entry is shown and
            // the button takes the edit style.
            if (wifiViewItem.selectedStatus.isEmpty()) {
                wifiAvailable.tvBrowsing.text = wifiViewItem.defaultPrice
            } else {
                val resources = binding.root.resources
                wifiAvailable.btnWifiAdd.toggleEditButton(resources)
                wifiAvailable.tvBrowsing.text = wifiViewItem.selectedStatus.first()
            }

            // The second line appears only with two or more entries and uses last(). So ["a", "b"]
            // shows a and b, while ["a", "b", "c"] shows a and c.
            if (wifiViewItem.selectedStatus.size > 1) {
                wifiAvailable.tvStreaming.text = wifiViewItem.selectedStatus.last()
                wifiAvailable.tvStreaming.visibility = View.VISIBLE
            } else {
                wifiAvailable.tvStreaming.visibility = View.GONE
            }

            // firstOrNull with "" clears the text for an empty purchased list instead of throwing.
            wifiPurchased.wifiPurchasedLayout.browsingPurchased.text =
                wifiViewItem.purchasedStatus.firstOrNull() ?: ""

            if (wifiViewItem.purchasedStatus.size > 1) {
                wifiPurchased.wifiPurchasedLayout.streamingPurchased.text =
                    wifiViewItem.purchasedStatus.last()
                wifiPurchased.wifiPurchasedLayout.streamingGroup.visibility = View.VISIBLE
            } else {
                wifiPurchased.wifiPurchasedLayout.streamingGroup.visibility = View.GONE
            }

            // The listener is set again on every bind, so a recycled holder reports the journeyKey
            // of the item it currently shows.
            wifiAvailable.btnWifiAdd.setSafeOnClickListener {
                addButtonClickAction(wifiViewItem.journeyKey)
            }
        }
    }
}
