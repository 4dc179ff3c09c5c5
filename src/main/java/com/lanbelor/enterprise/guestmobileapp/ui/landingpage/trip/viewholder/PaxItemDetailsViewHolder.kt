/*
 * Holds a passenger detail row binding for an adapter to fill; it adds no behavior of its own.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.lanbelor.enterprise.guestmobileapp.databinding.PaxDetailItemsRowBinding

class PaxItemDetailsViewHolder(
    var viewBinding: PaxDetailItemsRowBinding
) : RecyclerView.ViewHolder(viewBinding.root) {
}
