/*
 * Binds one purchasable journey row: accessibility descriptions keyed by the options identifier,
 * the item for the layout, the add/remove button drawn in its current state with the total price,
 * and the passenger line. A click redraws the button in the opposite state, passes the journey key
 * to the caller, then flips a local flag so the next click reverses it.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.options

import android.view.View
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.databinding.OptionsNoPurchaseBinding
import com.lanbelor.enterprise.guestmobileapp.domain.options.JourneyItem
import com.lanbelor.enterprise.guestmobileapp.utils.toIntOrFloat

class NoPurchaseVH(
    val binding: OptionsNoPurchaseBinding
) : ViewHolder(binding.root) {

    override fun bind(
        journeyItem: JourneyItem,
        addOrRemoveAction: (String) -> Unit,
    ) {
        // Each bind restarts from journeyItem.isSelected; the click listener keeps this copy and
        // changes it without touching the item.
        var isSelected = journeyItem.isSelected

        binding.shortcutBoardingDepartingLegFrom.setContentDescription(
            R.string.departing_from_identifier,
            journeyItem.optionsIdentifier
        )

        binding.shortcutBoardingDepartingLegTo.setContentDescription(
            R.string.departing_to_identifier,
            journeyItem.optionsIdentifier
        )

        binding.addRemoveButton.setContentDescription(
            R.string.add_remove_button_identifier,
            journeyItem.optionsIdentifier
        )

        binding.item = journeyItem
        binding.addRemoveButton.toggleSelectionButton(isSelected, journeyItem.totalPrice.toIntOrFloat(binding.root.context))

        binding.addRemoveButton.setOnClickListener {
            addOrRemove(isSelected, journeyItem, addOrRemoveAction)
            // Flipped only after addOrRemove has read the old value, so a first click on an
            // unselected row draws the selected state.
            isSelected = !isSelected
        }

        setPaxNames(journeyItem)

        binding.executePendingBindings()
    }

    private fun setPaxNames(journeyItem: JourneyItem) {
        val res = binding.root.context.resources

        res?.let { resources ->
            binding.paxNames.visibility = View.VISIBLE
            if (journeyItem.totalPax == 1) {
                if (journeyItem.hasLapInfant) {
                    binding.paxNames.text = resources.getString(R.string.lap_infants_included_free)
                } else {
                    binding.paxNames.visibility = View.GONE
                }
            } else {
                // With several travellers the text gets the count, the per-person price and, only
                // when there is a lap infant, an extra line; totalPax 3 without an infant leaves
                // that last slot blank.
                binding.paxNames.text = String.format(
                    resources.getString(R.string.n_travelers_per_person_with_lap_infant),
                    journeyItem.totalPax,
                    journeyItem.pricePerPerson.toIntOrFloat(binding.root.context),
                    if (journeyItem.hasLapInfant) resources.getString(R.string.lap_infants_included_free_new_line) else ""
                )
            }
        }
    }

    private fun addOrRemove(
        isSelected: Boolean,
        journeyItem: JourneyItem,
        addOrRemoveAction: (String) -> Unit,
    ) {
        binding.addRemoveButton.toggleSelectionButton(!isSelected, journeyItem.totalPrice.toIntOrFloat(binding.root.context))
        addOrRemoveAction(journeyItem.journeyKey)
    }
}
