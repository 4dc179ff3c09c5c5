/*
 * Binds a journey whose Wi-Fi comes with a bundle or gold membership: route labels plus a nested
 * vertical list of included-status lines.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.options

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanbelor.enterprise.guestmobileapp.databinding.WifiIncludedInBundleBinding

internal class WifiIncludedViewHolder(private val wifiIncludedInBundleBinding: WifiIncludedInBundleBinding) :
    RecyclerView.ViewHolder(wifiIncludedInBundleBinding.root), IViewHolderBind {

    override fun bind(wifiViewItem: WifiViewItem) {
        wifiIncludedInBundleBinding.apply {
            originAndDestination.tvOrigin.text = wifiViewItem.origin
            originAndDestination.tvDestination.text = wifiViewItem.destination

            rvIncludedWith.apply {
                // A new layout manager and a new adapter are created on every bind.
                layoutManager = LinearLayoutManager(context)
                adapter = IncludedWithAdapter(
                    wifiViewItem.includedStatus.ifEmpty {
                        return@ifEmpty arrayListOf(wifiViewItem.wifiUnavailableText)
                    }
                )
            }
        }
    }
}
