package com.lanbelor.enterprise.guestmobileapp.ui.options

import androidx.recyclerview.widget.RecyclerView
import com.lanbelor.enterprise.guestmobileapp.databinding.ItemIncludedWithBinding

/**
 * One row of IncludedWithAdapter.
 */
class IncludedWithViewHolder(val binding: ItemIncludedWithBinding) : RecyclerView.ViewHolder(binding.root)
