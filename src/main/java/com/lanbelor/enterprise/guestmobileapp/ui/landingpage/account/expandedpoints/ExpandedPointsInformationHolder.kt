/*
 * Keeps one information row's binding, so the adapter can set tvData and the clRoot click handler
 * on each bind.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.account.expandedpoints

import androidx.recyclerview.widget.RecyclerView
import com.lanbelor.enterprise.guestmobileapp.databinding.ItemExpandedPointsInformationBinding

class ExpandedPointsInformationHolder(
    val view: ItemExpandedPointsInformationBinding
) : RecyclerView.ViewHolder(view.root) {

}
