/*
 * Binds a trip row whose passengers are split into a not-purchased list and a
 * purchased-or-included list. It rebuilds the origin-destination header and fills both nested
 * lists. It also wires the add/remove button to a callback that takes no arguments.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.options

import com.lanbelor.enterprise.guestmobileapp.databinding.OptionsFlightFlexSomePurchasedOrIncludedBinding
import com.lanbelor.enterprise.guestmobileapp.domain.options.TripItem
import com.lanbelor.enterprise.guestmobileapp.utils.toIntOrFloat

class SomePurchasedTripVH(private val binding: OptionsFlightFlexSomePurchasedOrIncludedBinding) : TripViewHolder(binding.root) {

    override fun bind(tripItem: TripItem, addOrRemoveAction: () -> Unit) {

        // This local copy is captured by the click listener and flipped after each click, so it
        // follows the button's shown state until the row is bound again. For example, if it starts
        // true, the first click shows the unselected state and sets it to false, and the second
        // click shows selected again.
        var isSelected = tripItem.isSelected

        // Holders are recycled, so the previous header is cleared first; otherwise headers would
        // pile up on each rebind.
        binding.journeyContainer.removeAllViews()
        binding.journeyContainer.addView(binding.journeyContainer.createOriginDestinationView(
            origin = tripItem.origin,
            destination = tripItem.destination,
            isAllJourneysOutsideOrWithin24hours = tripItem.showDoubleArrow))

        binding.shortcutBoardingNotPurchasedRv.adapter = NotPurchasedPaxAdapter(context = binding.root.context, paxList = tripItem.passengerDetails)
        binding.shortcutBoardingIncludedRv.adapter = IncludedPaxAdapter(
                context = binding.root.context,
                paxList = tripItem.purchasedOrIncludedPassengerDetails,
                tripItem.hasLapInfant
        )

        binding.addRemoveButton.toggleSelectionButton(tripItem.isSelected, tripItem.totalPrice.toIntOrFloat(binding.root.context))
        binding.addRemoveButton.setOnClickListener {
            addOrRemove(isSelected, tripItem, addOrRemoveAction)
            isSelected=!isSelected
        }
        binding.executePendingBindings()
    }

    private fun addOrRemove(isSelected: Boolean, tripItem: TripItem, addOrRemoveAction: () -> Unit) {
        binding.addRemoveButton.toggleSelectionButton(isSelected.not(), tripItem.totalPrice.toIntOrFloat(binding.root.context))
        addOrRemoveAction.invoke()
    }
}
