package com.lanbelor.enterprise.guestmobileapp.ui.options

import com.lanbelor.enterprise.guestmobileapp.databinding.OptionsFlightflexNotAvailableButIncludedBinding
import com.lanbelor.enterprise.guestmobileapp.domain.options.TripItem

/**
 * Trip row whose passenger list comes from purchasedOrIncludedPassengerDetails and hasLapInfant.
 */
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

        // A new adapter is built on every bind, so a recycled row lists this trip's passengers.
        binding.shortcutBoardingIncludedRv.adapter =
            IncludedPaxAdapter(
                binding.root.context,
                tripItem.purchasedOrIncludedPassengerDetails,
                tripItem.hasLapInfant
            )

        binding.executePendingBindings()
    }
}
