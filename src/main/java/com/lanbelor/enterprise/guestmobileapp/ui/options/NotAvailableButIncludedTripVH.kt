/*
 * Holds two trip view holders for flight-flex rows that cannot be added: both give the item to the
 * layout and set the leg arrow from showDoubleArrow, and neither calls addOrRemoveAction. The
 * included variant also fills a nested list from purchasedOrIncludedPassengerDetails.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.options

import com.lanbelor.enterprise.guestmobileapp.databinding.OptionsFlightflexNotAvailableButIncludedBinding
import com.lanbelor.enterprise.guestmobileapp.domain.options.TripItem
import com.lanbelor.enterprise.guestmobileapp.databinding.OptionsFlightFlexNotAvailableBinding

class NotAvailableButIncludedTripVH(
    val binding: OptionsFlightflexNotAvailableButIncludedBinding
) : TripViewHolder(binding.root) {

    override fun bind(
        tripItem: TripItem,
        addOrRemoveAction: () -> Unit
    ) {

        binding.item = tripItem

        val img = tripItem.showDoubleArrow
        binding.shortcutBoardingDepartingLegArrow
            .setImageDrawableForRoundTrip(img, binding.root.context)

        // A new IncludedPaxAdapter is made on every bind, so a recycled row never keeps the
        // previous trip's passengers; the lap-infant flag is passed along with them.
        binding.shortcutBoardingIncludedRv.adapter =
            IncludedPaxAdapter(
                binding.root.context,
                tripItem.purchasedOrIncludedPassengerDetails,
                tripItem.hasLapInfant
            )

        binding.executePendingBindings()
    }
}

/**
 * Flight-flex trip row that cannot be bought (within 24 hours): shows the trip and never calls
 * addOrRemoveAction.
 */
class NotAvailableTripVH(
    val binding: OptionsFlightFlexNotAvailableBinding
) : TripViewHolder(binding.root) {

    override fun bind(tripItem: TripItem, addOrRemoveAction: () -> Unit) {
        binding.item = tripItem
        binding.shortcutBoardingDepartingLegArrow
            .setImageDrawableForRoundTrip(tripItem.showDoubleArrow, binding.root.context)
        binding.executePendingBindings()
    }
}
