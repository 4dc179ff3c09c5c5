package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.viewholder

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanbelor.enterprise.guestmobileapp.databinding.ForbiddenItemsRowBinding

/**
 * A row of the hazardous-materials lists (ForbiddenItemsAdapter, CarryOnItemAdapter): the adapters
 * set its text and icon through [binding]; [item] is the field the older ButterKnife binding fills.
 */
class ForbiddenItemsViewHolder(val binding: ForbiddenItemsRowBinding) : RecyclerView.ViewHolder(binding.root) {
    @JvmField
    var item: TextView? = null
}
