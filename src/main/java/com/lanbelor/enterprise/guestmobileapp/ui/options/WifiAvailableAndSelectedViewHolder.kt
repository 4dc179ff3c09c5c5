/*
 * Fills a journey row the user has selected with its route, up to two selected-status lines and an
 * add button. Pressing the button passes the journey key to the callback given to the constructor.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.options

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.lanbelor.enterprise.guestmobileapp.databinding.WifiAvailableItemBinding
import com.lanbelor.enterprise.guestmobileapp.utils.setSafeOnClickListener

internal class WifiAvailableAndSelectedViewHolder(
    private val inflateWifiAvailable: WifiAvailableItemBinding,
    private val addButtonClickAction: (String) -> Unit
) : RecyclerView.ViewHolder(inflateWifiAvailable.root), IViewHolderBind {

    @Suppress("ComplexMethod")
    override fun bind(wifiViewItem: WifiViewItem) {
        inflateWifiAvailable.apply {
            originAndDestination.tvOrigin.text = wifiViewItem.origin
            originAndDestination.tvDestination.text = wifiViewItem.destination
            tvBrowsing.text = wifiViewItem.selectedStatus.firstOrNull() ?: ""
            // One entry fills only tvBrowsing and hides tvStreaming. Two or more entries put the
            // first in tvBrowsing and the last in tvStreaming, so the middle entries of a longer
            // list are not shown.
            if (wifiViewItem.selectedStatus.size > 1) {
                tvStreaming.text = wifiViewItem.selectedStatus.last()
                tvStreaming.isVisible = true
            } else {
                tvStreaming.isVisible = false
            }

            btnWifiAdd.toggleEditButton(inflateWifiAvailable.root.resources)
            btnWifiAdd.setSafeOnClickListener {
                addButtonClickAction.invoke(wifiViewItem.journeyKey)
            }
        }
    }
}
