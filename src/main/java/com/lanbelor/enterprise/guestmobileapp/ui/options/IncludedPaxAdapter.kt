/*
 * Fills a nested list with one row per traveler, each Pair holding a traveler name and the
 * INCLUDEDTYPE saying why they have the option. A trailing lap-infant row is added when
 * hasLapInfant is true. getItemCount counts that extra row, and onBindViewHolder detects it by its
 * position equalling paxList.size.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.options

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.databinding.OptionsShortcutBoardingIncludedRowItemBinding
import com.lanbelor.enterprise.guestmobileapp.domain.options.INCLUDEDTYPE

class IncludedPaxAdapter(
    context: Context,
    private val paxList: List<Pair<String, INCLUDEDTYPE>>,
    private val hasLapInfant: Boolean
): RecyclerView.Adapter<IncludedPaxAdapter.ViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    class ViewHolder(private val binding: OptionsShortcutBoardingIncludedRowItemBinding): RecyclerView.ViewHolder(binding.root) {

        // Each text is a format string that takes the traveler name; INCLUDEDTYPE values missing
        // here, such as OTHER, fall back to R.string.empty_string.
        private val stringRes = mapOf<INCLUDEDTYPE, Int>(
            INCLUDEDTYPE.BUNDLE to R.string.included_with_bundle,
            INCLUDEDTYPE.GOLD to R.string.pax_included_w_gold,
            INCLUDEDTYPE.PURCHASED to R.string.travelers_purchased,
            INCLUDEDTYPE.MILITARY to R.string.included_with_military_suffix,
            INCLUDEDTYPE.CARD_MEMBER to R.string.card_member,
            INCLUDEDTYPE.CARRY_ON to R.string.included_with_carry_on_suffix
        )

        fun bind(namePair: Pair<String, INCLUDEDTYPE>, lapInfantPosition: Boolean) {

            // The lap-infant row ignores namePair and shows a fixed text.
            if (lapInfantPosition) {
                binding.name = binding.root.context.resources.getString(R.string.lap_infants_included_free)
            } else {
                val text = binding.root.context.resources.getString(stringRes[namePair.second] ?: R.string.empty_string)
                binding.name = String.format(text, namePair.first)
            }

            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = OptionsShortcutBoardingIncludedRowItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    /**
     * For example, 3 travelers with a lap infant give 4 rows: positions 0–2 for travelers and 3
     * for the infant row.
     */
    override fun getItemCount(): Int {
        return if (hasLapInfant) {
            paxList.size + 1
        } else {
            paxList.size
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The extra row after the passengers is the lap infant row
        if (position ==  paxList.size) {
            // The placeholder pair only fills the parameter; bind reads neither part when
            // lapInfantPosition is true.
            holder.bind(Pair("", INCLUDEDTYPE.OTHER), true)
        } else {
            holder.bind(paxList[position], false)
        }
    }
}
