/*
 * A RecyclerView holder for a help section row that exposes its binding as a plain Java field.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.more.help

import androidx.recyclerview.widget.RecyclerView

import com.lanbelor.enterprise.guestmobileapp.databinding.ItemHelpSectionBinding

class HelpViewHolder(
    itemBinding: ItemHelpSectionBinding
) : RecyclerView.ViewHolder(itemBinding.root) {

    @JvmField
    val itemHelpSectionBinding: ItemHelpSectionBinding = itemBinding
}
