/*
 * Binds a shortcut boarding journey row where only some passengers have the option, spreading them
 * over two nested passenger lists. It sets accessibility descriptions keyed by the item's options
 * identifier and hands the item to the data-binding layout. It also makes the add/remove button
 * report the journey key through addOrRemoveAction.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.options

import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.databinding.OptionsShortcutBoardingSomePurchasedOrIncludedBinding
import com.lanbelor.enterprise.guestmobileapp.domain.options.JourneyItem
import com.lanbelor.enterprise.guestmobileapp.utils.toIntOrFloat

class SomePurchasedVH(private val binding: OptionsShortcutBoardingSomePurchasedOrIncludedBinding) : ViewHolder(binding.root) {

    override fun bind(journeyItem: JourneyItem, addOrRemoveAction: (String) -> Unit) {

        // Follows the button's displayed state across clicks and is reset from the item on every
        // bind.
        var isSelected = journeyItem.isSelected

        binding.shortcutBoardingDepartingLegFrom.setContentDescription(R.string.departing_from_identifier, journeyItem.optionsIdentifier)
        binding.shortcutBoardingDepartingLegTo.setContentDescription(R.string.departing_to_identifier, journeyItem.optionsIdentifier)
        binding.addRemoveButton.setContentDescription(R.string.add_remove_button_identifier, journeyItem.optionsIdentifier)
        binding.item = journeyItem
        binding.shortcutBoardingNotPurchasedRv.adapter = NotPurchasedPaxAdapter(context = binding.root.context, paxList = journeyItem.passengerDetails)
        binding.shortcutBoardingIncludedRv.adapter = IncludedPaxAdapter(
                context = binding.root.context,
                paxList = journeyItem.purchasedOrIncludedPassengerDetails,
                journeyItem.hasLapInfant
        )
        binding.addRemoveButton.toggleSelectionButton(journeyItem.isSelected, journeyItem.totalPrice.toIntOrFloat(binding.root.context))
        binding.addRemoveButton.setOnClickListener {
            addOrRemove(isSelected, journeyItem, addOrRemoveAction)
            isSelected=!isSelected
        }
        // Forces the binding to apply the new item now rather than on the next frame, so a
        // recycled row does not show the previous item's values.
        binding.executePendingBindings()
    }

    private fun addOrRemove(isSelected: Boolean, journeyItem: JourneyItem, addOrRemoveAction: (String) -> Unit) {
        // Shows the opposite of the state before the click, then reports only the journey key, so
        // the callback gets no selection flag.
        binding.addRemoveButton.toggleSelectionButton(isSelected.not(), journeyItem.totalPrice.toIntOrFloat(binding.root.context))
        addOrRemoveAction.invoke(journeyItem.journeyKey)
    }
}
