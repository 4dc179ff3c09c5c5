/*
 * Shows a fixed list of BoaItemInfo rows, each with an icon chosen by its string key. The adapter
 * inflates one binding per row holder. On bind, it hands the item plus the key-to-drawable map to
 * the holder, which sets the data-bound item and the icon.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.account

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fullstory.FS
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.databinding.BoaMasterCardItemBinding
import com.lanbelor.enterprise.guestmobileapp.domain.boa.BoaItemInfo

class BOAListAdapter(
    context: Context,
    private val itemList: List<BoaItemInfo>,
) : RecyclerView.Adapter<BOAListAdapter.MajorVH>() {

    private val inflater = LayoutInflater.from(context)
    /**
     * Only these four keys resolve to drawables; any other icon value leaves the row without an
     * image.
     */
    private val stringToImageMap = mapOf(
        "iconsPlus" to R.drawable.ic_icons_plus_black_24,
        "iconsTicket" to R.drawable.icons_ticket,
        "iconsTaxes" to R.drawable.icons_taxes,
        "optionsCheckMark" to R.drawable.ic_icons_check_mark
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MajorVH {
        val binding = BoaMasterCardItemBinding.inflate(inflater, parent, false)
        return MajorVH(binding)
    }

    override fun onBindViewHolder(holder: MajorVH, position: Int) {
        val item = itemList[position]
        holder.bind(item, stringToImageMap)
    }

    override fun getItemCount(): Int = itemList.size

    class MajorVH(val binding: BoaMasterCardItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: BoaItemInfo, stringToImageMap: Map<String, Int>) {
            binding.item = item

            // If the icon key is not in the map, the image is cleared for that row.
            stringToImageMap[item.icon]?.also {
                FS.Resources_setImageResource(binding.imgView, it)
            } ?: binding.imgView.setImageDrawable(null)
            // Applies the bindings now, so the row shows the new item before RecyclerView lays it
            // out rather than a frame later.
            binding.executePendingBindings() 
        }
    }
}
