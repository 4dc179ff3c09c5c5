/*
 * Binds a journey that can still be bought: route labels, the default price text in tvBrowsing,
 * and an add button that passes the journey key to the constructor's callback.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.options

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.lanbelor.enterprise.guestmobileapp.databinding.WifiAvailableItemBinding
import com.lanbelor.enterprise.guestmobileapp.utils.setSafeOnClickListener

internal class WifiAvailableViewHolder(
    private val wifiAvailableItemBinding: WifiAvailableItemBinding,
    private val addButtonClickAction: (String) -> Unit
) : RecyclerView.ViewHolder(wifiAvailableItemBinding.root), IViewHolderBind {

    override fun bind(wifiViewItem: WifiViewItem) {
        wifiAvailableItemBinding.apply {
            originAndDestination.tvOrigin.text = wifiViewItem.origin
            originAndDestination.tvDestination.text = wifiViewItem.destination
            tvBrowsing.text = wifiViewItem.defaultPrice
            // This layout is shared with the selected-row holder, whose second status line this
            // row never uses, so it is hidden on every bind.
            tvStreaming.isVisible = false

            btnWifiAdd.setSafeOnClickListener {
                addButtonClickAction.invoke(wifiViewItem.journeyKey)
            }
        }
    }
}
