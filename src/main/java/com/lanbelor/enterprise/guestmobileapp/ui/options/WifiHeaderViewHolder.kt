/*
 * Binds the list's top tag. A named bundle takes priority, then gold membership; with neither, the
 * tag is hidden.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.options

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.databinding.WifiHeaderBinding
import com.lanbelor.enterprise.guestmobileapp.utils.setBackgroundDrawableSolidColor

internal class WifiHeaderViewHolder(private val headerBinding: WifiHeaderBinding) :
    RecyclerView.ViewHolder(headerBinding.root), IViewHolderBind {

    @Suppress("ComplexMethod")
    override fun bind(wifiViewItem: WifiViewItem) {
        headerBinding.apply {
            val bundle = wifiViewItem.bundle
            // A bundle with an empty name counts as no bundle, which matches the WIFI_INCLUDED
            // rule in getWifiType.
            if (bundle != null && bundle.name.isNotEmpty()) {
                topHeader.isVisible = true
                val bundleName = headerBinding.root.context.getString(R.string.included_with_bundle, bundle.name)
                topHeader.text = bundleName
                // The bundle colour is applied as the tag's solid fill only when bundleColor is
                // non-null.
                wifiViewItem.bundleColor?.let { parsedColor ->
                    topHeader.setBackgroundDrawableSolidColor(parsedColor)
                }
            } else if (wifiViewItem.hasGoldMember) {
                topHeader.isVisible = true
                val goldMember = headerBinding.root.context.getString(R.string.included_with_gold)
                topHeader.text = goldMember
                // The gold tag uses a fixed drawable resource rather than a colour taken from the
                // item.
                topHeader.setBackgroundResource(R.drawable.gold_border_corner_tag)
            } else {
                topHeader.isVisible = false
            }
        }
    }
}
