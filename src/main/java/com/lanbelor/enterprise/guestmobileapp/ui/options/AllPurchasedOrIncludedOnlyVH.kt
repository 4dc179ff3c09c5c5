/*
 * Binds a journey card for travelers who all purchased, or all have included, the option. It
 * labels the departing from/to legs for accessibility with the journey's options identifier and
 * hands the JourneyItem to the layout. It also fills the nested list from the item's view type,
 * traveler count, lap-infant flag and single name.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.options

import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.databinding.OptionsAllPurchasedOrIncludedBinding
import com.lanbelor.enterprise.guestmobileapp.domain.options.JourneyItem

@Suppress("UNUSED_PARAMETER")
class AllPurchasedOrIncludedOnlyVH(val binding: OptionsAllPurchasedOrIncludedBinding): ViewHolder(binding.root) {
    override fun bind(journeyItem: JourneyItem, addOrRemoveAction: (String) -> Unit) {

        binding.shortcutBoardingDepartingLegFrom.setContentDescription(
            R.string.departing_from_identifier, journeyItem.optionsIdentifier)
        binding.shortcutBoardingDepartingLegTo.setContentDescription(
            R.string.departing_to_identifier, journeyItem.optionsIdentifier)

        binding.item = journeyItem
        // A new adapter is built on each bind, so a recycled holder shows the current journey's
        // travelers.
        binding.shortcutBoardingNotPurchasedRv.adapter = AllPurchasedOrIncludedOnlyPaxAdapter(
            binding.root.context,
            journeyItem.itemView,
            journeyItem.totalPax,
            journeyItem.hasLapInfant,
            journeyItem.singlePaxName
        )
        binding.executePendingBindings()
    }

}
