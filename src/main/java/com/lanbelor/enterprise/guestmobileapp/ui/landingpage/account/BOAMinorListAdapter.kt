/*
 * Shows a fixed list of BoaItemInfo rows in the minor item layout, with no icon handling. Each
 * holder wraps one inflated binding, and binding a position only sets the item variable and
 * flushes the binding.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.account

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanbelor.enterprise.guestmobileapp.databinding.BoaMasterCardMinorItemBinding
import com.lanbelor.enterprise.guestmobileapp.domain.boa.BoaItemInfo

class BOAMinorListAdapter(
    context: Context,
    private val itemList: List<BoaItemInfo>,
) : RecyclerView.Adapter<BOAMinorListAdapter.MinorVH>() {

    private val inflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MinorVH {
        val binding = BoaMasterCardMinorItemBinding.inflate(inflater, parent, false)
        return MinorVH(binding)
    }

    override fun onBindViewHolder(holder: MinorVH, position: Int) {
        val item = itemList[position]
        holder.bind(item)
    }

    /**
     * The count stays fixed at construction, since this adapter never replaces its list.
     */
    override fun getItemCount(): Int = itemList.size

    class MinorVH(val binding: BoaMasterCardMinorItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: BoaItemInfo) {
            binding.item = item
            // Flushes pending bindings right away, so a recycled holder does not briefly show the
            // previous item's data.
            binding.executePendingBindings()
        }
    }
}
