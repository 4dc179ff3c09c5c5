/*
 * Binds the same card layout as AllPurchasedOrIncludedOnlyVH. Its nested list shows a row per
 * traveler, with the reason each has the option, through IncludedPaxAdapter fed with
 * purchasedOrIncludedPassengerDetails and the lap-infant flag.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.options

import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.databinding.OptionsAllPurchasedOrIncludedBinding
import com.lanbelor.enterprise.guestmobileapp.domain.options.JourneyItem

class AllPurchasedOrIncludedVH(val binding: OptionsAllPurchasedOrIncludedBinding): ViewHolder(binding.root) {
    override fun bind(journeyItem: JourneyItem, addOrRemoveAction: (String) -> Unit) {

        binding.shortcutBoardingDepartingLegFrom.setContentDescription(
            R.string.departing_from_identifier, journeyItem.optionsIdentifier)
        binding.shortcutBoardingDepartingLegTo.setContentDescription(
            R.string.departing_to_identifier, journeyItem.optionsIdentifier)

        binding.item = journeyItem
        binding.shortcutBoardingNotPurchasedRv.adapter = IncludedPaxAdapter(binding.root.context,
            journeyItem.purchasedOrIncludedPassengerDetails,
            journeyItem.hasLapInfant)
        // Flushes the binding at once so the card's views hold this journey's data before
        // RecyclerView lays the row out.
        binding.executePendingBindings()
    }

}
