/*
 * Builds RecyclerView rows for shortcut security from journey items, using the same ordinal-based
 * view types as the boarding adapter but fewer layouts. getItemViewType returns each item's
 * ItemView ordinal. onCreateViewHolder turns that ordinal into a not-available,
 * all-purchased-or-included or no-purchase holder. onBindViewHolder then passes the item and
 * addOrRemoveAction to that holder's bind.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.options

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanbelor.enterprise.guestmobileapp.databinding.OptionsAllPurchasedOrIncludedBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.OptionsNoPurchaseBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.OptionsShortcutSecurityNotAvailableBinding
import com.lanbelor.enterprise.guestmobileapp.domain.options.ItemView
import com.lanbelor.enterprise.guestmobileapp.domain.options.JourneyItem

class ShortcutSecurityAdapter(
    private val context: Context,
    private val itemList: List<JourneyItem>,
    private val addOrRemoveAction: (String) -> Unit
) : RecyclerView.Adapter<ViewHolder>() {

    private val inflater = LayoutInflater.from(context)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when {
            // Checked first, so a not-available item gets its own layout instead of falling into
            // the no-purchase default.
            viewType == ItemView.NOT_AVAILABLE.ordinal -> {
                val binding = OptionsShortcutSecurityNotAvailableBinding.inflate(inflater, parent, false)
                NotAvailableVH(binding)
            }
            viewType == ItemView.ALL_PURCHASED_ONLY.ordinal || viewType == ItemView.ALL_INCLUDED_ONLY.ordinal -> {
                val binding: OptionsAllPurchasedOrIncludedBinding =
                    OptionsAllPurchasedOrIncludedBinding.inflate(inflater, parent, false)
                AllPurchasedOrIncludedOnlyVH(binding)
            }
            else -> {
                val binding: OptionsNoPurchaseBinding =
                    OptionsNoPurchaseBinding.inflate(inflater, parent, false)
                NoPurchaseVH(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(itemList[position], addOrRemoveAction)
    }

    override fun getItemCount() = itemList.size

    override fun getItemViewType(position: Int) = itemList[position].itemView.ordinal
}
