/*
 * Fills a RecyclerView with one row per name-and-price pair, using the same row layout and binding
 * steps as NotAvailableAdapter.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.options

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanbelor.enterprise.guestmobileapp.databinding.OptionsShortcutBoardingRowItemBinding
import com.lanbelor.enterprise.guestmobileapp.utils.toIntOrFloat

class NotPurchasedPaxAdapter(
    context: Context,
    private val paxList: List<Pair<String, Float>>
) : RecyclerView.Adapter<NotPurchasedPaxAdapter.ViewHolder>() {
    /**
     * Created once from the constructor context, so each inflation skips a context lookup.
     */
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    class ViewHolder(
        private val binding: OptionsShortcutBoardingRowItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(namePair: Pair<String, Float>) {
            binding.name = namePair.first
            // The Float price is turned into display form by toIntOrFloat with the row's own
            // context.
            binding.price = namePair.second.toIntOrFloat(binding.root.context)

            // Forces the name and price into the views now, before RecyclerView measures the row.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // parent is passed only for layout params; attachToRoot is false because RecyclerView
        // attaches rows itself.
        val binding = OptionsShortcutBoardingRowItemBinding.inflate(
            inflater,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount() = paxList.size

    override fun onBindViewHolder(holder: NotPurchasedPaxAdapter.ViewHolder, position: Int) {
        // position is bounded by getItemCount, which equals paxList.size, so indexing stays in
        // range.
        holder.bind(paxList[position])
    }

}
