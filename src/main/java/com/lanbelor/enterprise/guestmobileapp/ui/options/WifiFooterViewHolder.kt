/*
 * Shows the footer's availability note when the item has one and hides the whole footer group
 * otherwise.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.options

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.lanbelor.enterprise.guestmobileapp.databinding.WifiFooterBinding

internal class WifiFooterViewHolder(private val footerBinding: WifiFooterBinding) :
    RecyclerView.ViewHolder(footerBinding.root), IViewHolderBind {

    override fun bind(wifiViewItem: WifiViewItem) {
        footerBinding.apply {
            // An empty string means no note; WifiViewInfo turns a null from the model into "", so
            // this one check covers both.
            if (wifiViewItem.subjectToAvailability.isNotEmpty()) {
                tvSubjectAvailability.text = wifiViewItem.subjectToAvailability
                footerGroup.isVisible = true
            } else {
                footerGroup.isVisible = false
            }
        }
    }
}
