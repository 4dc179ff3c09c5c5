/*
 * Binds a journey with no Wi-Fi on offer, showing its route labels and one message line.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.options

import androidx.recyclerview.widget.RecyclerView
import com.lanbelor.enterprise.guestmobileapp.databinding.WifiUnavailableItemBinding

internal class WifiUnavailableViewHolder(private val inflateWifiUnavailable: WifiUnavailableItemBinding) :
    RecyclerView.ViewHolder(inflateWifiUnavailable.root), IViewHolderBind {

    override fun bind(wifiViewItem: WifiViewItem) {
        inflateWifiUnavailable.apply {
            originAndDestination.tvOrigin.text = wifiViewItem.origin
            originAndDestination.tvDestination.text = wifiViewItem.destination
            // When the unavailable text is empty, the line shows the in-flight purchase text
            // instead; if both are empty it stays blank.
            tvDefault.text = wifiViewItem.wifiUnavailableText.ifEmpty { wifiViewItem.inFlightPurchaseAvailabilityText }
        }
    }
}
