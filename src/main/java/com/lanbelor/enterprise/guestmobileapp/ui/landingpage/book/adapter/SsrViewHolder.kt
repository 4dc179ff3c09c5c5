package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.adapter

import androidx.recyclerview.widget.RecyclerView
import com.lanbelor.enterprise.guestmobileapp.databinding.ItemSsrChildBinding

/**
 * Holds the row binding of one option of SsrChildAdapter (its check box, title and sub-selection list).
 */
class SsrViewHolder(val binding: ItemSsrChildBinding) : RecyclerView.ViewHolder(binding.root)
