package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.adapter

import androidx.recyclerview.widget.RecyclerView
import com.lanbelor.enterprise.guestmobileapp.databinding.ItemSsrBinding

/**
 * Holds the row binding of one section of SsrParentAdapter (its title, its options list and its learn-more link).
 */
class SsrParentViewHolder(val binding: ItemSsrBinding) : RecyclerView.ViewHolder(binding.root)
