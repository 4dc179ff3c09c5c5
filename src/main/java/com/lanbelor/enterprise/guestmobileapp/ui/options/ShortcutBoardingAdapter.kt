/*
 * Turns a list of journey items into RecyclerView rows for shortcut boarding, picking one of four
 * holder layouts per row. getItemViewType reports the row's ItemView ordinal, and
 * onCreateViewHolder maps that ordinal back to a holder built from an inflated data-binding
 * layout. onBindViewHolder then gives the row's item and the shared addOrRemoveAction to that
 * holder. The callback takes a String, and SomePurchasedVH passes it the journey key.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.options

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanbelor.enterprise.guestmobileapp.databinding.OptionsAllPurchasedOrIncludedBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.OptionsNoPurchaseBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.OptionsShortcutBoardingSomePurchasedOrIncludedBinding
import com.lanbelor.enterprise.guestmobileapp.domain.options.ItemView
import com.lanbelor.enterprise.guestmobileapp.domain.options.JourneyItem

class ShortcutBoardingAdapter(
    private val context: Context,
    private val itemList: List<JourneyItem>,
    private val addOrRemoveAction: (String) -> Unit
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Created once from the constructor context and reused for every inflation.
     */
    private val inflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when {
            // Both "only" states share one layout and holder. Any ordinal not matched below, such
            // as NOT_AVAILABLE, falls through to the no-purchase row.
            viewType == ItemView.ALL_PURCHASED_ONLY.ordinal || viewType == ItemView.ALL_INCLUDED_ONLY.ordinal -> {
                val binding: OptionsAllPurchasedOrIncludedBinding =
                    OptionsAllPurchasedOrIncludedBinding.inflate(inflater, parent, false)
                AllPurchasedOrIncludedOnlyVH(binding)
            }
            viewType == ItemView.ALL_PURCHASED_OR_INCLUDED.ordinal -> {
                val binding: OptionsAllPurchasedOrIncludedBinding =
                    OptionsAllPurchasedOrIncludedBinding.inflate(inflater, parent, false)
                AllPurchasedOrIncludedVH(binding)
            }
            viewType == ItemView.SOME_PAX_PURCHASED_OR_INCLUDED.ordinal -> {
                val binding = OptionsShortcutBoardingSomePurchasedOrIncludedBinding.inflate(inflater, parent, false)
                SomePurchasedVH(binding)
            }
            else -> {
                val binding = OptionsNoPurchaseBinding.inflate(inflater, parent, false)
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
