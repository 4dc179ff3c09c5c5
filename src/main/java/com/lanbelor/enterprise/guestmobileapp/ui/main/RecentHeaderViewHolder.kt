/*
 * Holder for the recent-search header row; it only wraps the binding and sets no listeners.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.main

import androidx.recyclerview.widget.RecyclerView
import com.lanbelor.enterprise.guestmobileapp.databinding.ItemRecentSearchHeaderBinding

class RecentHeaderViewHolder(var binding:ItemRecentSearchHeaderBinding)
    : RecyclerView.ViewHolder(binding.root) {

}
