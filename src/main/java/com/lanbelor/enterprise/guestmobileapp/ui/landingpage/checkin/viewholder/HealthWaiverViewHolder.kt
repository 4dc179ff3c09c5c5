package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.lanbelor.enterprise.guestmobileapp.databinding.HealthWaiverItemRowBinding

/**
 * A row of the health waiver list; HealthWaiverItemsAdapter sets its text and image through [binding].
 */
class HealthWaiverViewHolder(val binding: HealthWaiverItemRowBinding) : RecyclerView.ViewHolder(binding.root)
