/*
 * Renders breakdown menu items as rows of titled cards styled to look like one grouped block, and
 * forwards taps to a callback. Each view holder receives the adapter's list and callback when it
 * is created. Its click listener looks up the item at the holder's current adapter position, so
 * the list handed to holders must match the one used for counting and binding. Binding picks a
 * background from the row's place in the list and sets the title.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.account.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.databinding.ItemMastercardMenuItemBinding
import com.lanbelor.enterprise.guestmobileapp.ui.profile.domain.BreakDownMenuItem

class MasterCardMenuItemsAdapter(
    private var menuItemsList: List<BreakDownMenuItem>,
    private val onMenuItemSelectedCallback: OnMenuItemSelectedCallback
) : RecyclerView.Adapter<MasterCardMenuItemsAdapter.ViewHolder>() {

    class ViewHolder(
        val binding: ItemMastercardMenuItemBinding,
        private val onMenuItemSelectedCallback: OnMenuItemSelectedCallback,
        private val menuItem: List<BreakDownMenuItem> = mutableListOf()
    ) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Saved at creation, before any bind changes it, so a reused middle row can be reset to
         * the layout's own background after it served as a first or last row.
         */
        val defaultBackground = binding.idParentMenuItem.background
        init {
            binding.root.setOnClickListener {
                // The adapter position is read at tap time rather than captured at bind, so the
                // item still matches the row after items shift.
                menuItem?.get(adapterPosition)?.let {
                    onMenuItemSelectedCallback.onMenuItemSelected(
                        it
                    )
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMastercardMenuItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, onMenuItemSelectedCallback, menuItemsList)
    }

    override fun getItemCount(): Int {
        return menuItemsList?.size?:0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val menuItem = menuItemsList?.get(position)
        val updatedBinding = holder.binding
        // A single row gets one fully rounded card; otherwise row 0 gets the top curve and the
        // last row the bottom curve. Middle rows get back the background the layout gave them.
        if(itemCount == 1) {
            updatedBinding.idParentMenuItem.setBackgroundResource(R.drawable.ic_grey_border_white_solid_curve)
        } else if(position == 0) { //First Index
            updatedBinding.idParentMenuItem.setBackgroundResource(R.drawable.ic_gray_12_border_white_solid_top_10_curve)
        } else if(position == itemCount - 1) { //Last Index
            updatedBinding.idParentMenuItem.setBackgroundResource(R.drawable.ic_gray_no_top_border_white_solid_bot_curve)
        } else {
            updatedBinding.idParentMenuItem.background = holder.defaultBackground
        }
        updatedBinding.idText.text = menuItem?.title
    }

}
