/*
 * Shows a trip row where every passenger already has the item, purchased or included. It redraws
 * the route view and attaches a passenger list adapter built from the trip's count, lap-infant
 * flag and single passenger name.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.options

import com.lanbelor.enterprise.guestmobileapp.databinding.OptionsFlightFlexAllPurchasedOrIncludedBinding
import com.lanbelor.enterprise.guestmobileapp.domain.options.TripItem

class TripsAllPurchasedOrIncludedOnlyVH(val binding: OptionsFlightFlexAllPurchasedOrIncludedBinding) :
    TripViewHolder(binding.root) {

    override fun bind(tripItem: TripItem, addOrRemoveAction: () -> Unit) {

        val shortcut = binding.journeyContainer.createOriginDestinationView(
            tripItem.origin,
            tripItem.destination,
            tripItem.showDoubleArrow
        )

        // Clearing the container first means a recycled holder shows only this trip's route and
        // does not stack route views from earlier binds.
        binding.journeyContainer.removeAllViews()
        binding.journeyContainer.addView(shortcut)

        // A new adapter is made on each bind, so the nested list always reflects the trip just
        // bound.
        binding.shortcutBoardingNotPurchasedRv.adapter =
            AllPurchasedOrIncludedOnlyPaxAdapter(
                binding.root.context, tripItem.itemView, tripItem.totalPax, tripItem.hasLapInfant, tripItem.singlePaxName
            )

        binding.executePendingBindings()
    }

}
