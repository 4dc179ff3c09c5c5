/*
 * Fills a small nested list for a journey whose travelers all purchased, or all have included, the
 * option. It shows one summary row, plus a second lap-infant row when hasLapInfant is true. The
 * adapter hands the same traveler count and optional single name to every holder. Each holder
 * picks its text from the row position and the ItemView it was built with, then sets the binding's
 * name and flushes pending bindings.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.options

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.databinding.OptionsShortcutBoardingIncludedRowItemBinding
import com.lanbelor.enterprise.guestmobileapp.domain.options.ItemView

class AllPurchasedOrIncludedOnlyPaxAdapter(
    context: Context,
    private val type: ItemView,
    private val paxCount: Int,
    private val hasLapInfant: Boolean,
    private val paxName: String?
): RecyclerView.Adapter<AllPurchasedOrIncludedOnlyPaxAdapter.ViewHolder>(){

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    class ViewHolder(
        private val type: ItemView,
        private val binding: OptionsShortcutBoardingIncludedRowItemBinding): RecyclerView.ViewHolder(
        binding.root
    ) {

        // Keys are the enum's toString() values, so lookups must use type.toString(); any ItemView
        // besides these two falls back to R.string.empty_string.
        private val singlePaxRes = mapOf<String, Int>(
            ItemView.ALL_PURCHASED_ONLY.toString() to R.string.travelers_purchased,
            ItemView.ALL_INCLUDED_ONLY.toString() to R.string.travelers_included,
        )
        // Count texts used when the row covers more than one traveler.
        private val stringRes = mapOf<String, Int>(
            ItemView.ALL_PURCHASED_ONLY.toString() to R.string.n_travelers_purchased,
            ItemView.ALL_INCLUDED_ONLY.toString() to R.string.n_travelers_included,
        )

        fun bind(paxSize: Int, position: Int, paxName: String? = null) {

            val resources = binding.root.context.resources
            resources?.also {
                setName(position, it, paxSize, paxName)
            }

            binding.executePendingBindings()
        }

        private fun setName(position: Int, resources: Resources, paxSize: Int, paxName: String? = null) {
            // Position 0 is the summary row; any other position, which only exists when
            // hasLapInfant makes the count 2, shows the lap-infant text.
            if (position == 0) {
                val text = resources.getString(
                    stringRes[type.toString()] ?: R.string.empty_string)
                val singleText = resources.getString(singlePaxRes[type.toString()] ?: R.string.empty_string)
                // Exactly one traveler gets the single-traveler text formatted with paxName;
                // otherwise the count is formatted in, e.g. paxSize 3 puts 3 into the stringRes
                // text.
                if (paxSize == 1) {
                    binding.name = String.format(singleText, paxName)
                } else {
                    binding.name = String.format(text, paxSize)
                }
            } else {
                binding.name = resources.getString(R.string.lap_infants_included_free)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = OptionsShortcutBoardingIncludedRowItemBinding.inflate(inflater, parent, false)
        return ViewHolder(
            type,
            binding
        )
    }

    /**
     * One summary row, plus one lap-infant row when hasLapInfant is true.
     */
    override fun getItemCount(): Int {
        return if (hasLapInfant) {
            2
        } else {
            1
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(paxCount, position, paxName)
    }
}
