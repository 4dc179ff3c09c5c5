package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.adapter

import androidx.recyclerview.widget.RecyclerView
import com.lanbelor.enterprise.guestmobileapp.databinding.ItemSpecialRequestBinding

/**
 * Holds the row binding of one special-assistance option (a check box) of SpecialRequestAdapter.
 */
class SpecialRequestViewHolder(val binding: ItemSpecialRequestBinding) : RecyclerView.ViewHolder(binding.root)
