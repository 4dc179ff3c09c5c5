/*
 * Shows a trip row whose item is not yet bought, with a button that toggles between add and remove
 * and shows the total price. Each tap restyles the button and then calls the caller's
 * addOrRemoveAction. A local flag seeded from tripItem.isSelected tracks the button state between
 * taps. The row also redraws the route view and fills a passenger label from the count, the
 * per-person price and the lap-infant flag.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.options

import android.view.View
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.databinding.OptionsFlightFlexNoPurchaseBinding
import com.lanbelor.enterprise.guestmobileapp.domain.options.TripItem
import com.lanbelor.enterprise.guestmobileapp.utils.toIntOrFloat

class TripsNoPurchaseVH(val binding: OptionsFlightFlexNoPurchaseBinding) :
    TripViewHolder(binding.root) {

    override fun bind(tripItem: TripItem, addOrRemoveAction: () -> Unit) {
        // Add or Remove button
        var selected = tripItem.isSelected


        binding.addRemoveButton.toggleSelectionButton(
            tripItem.isSelected,
            tripItem.totalPrice.toIntOrFloat(binding.root.context)
        )

        // The listener captures the local selected, which starts at tripItem.isSelected and flips
        // after each tap. Starting from false, the first tap shows the selected state and the
        // second shows unselected again, all without tripItem changing. A new bind resets it from
        // tripItem.
        binding.addRemoveButton.setOnClickListener {
            addOrRemove(selected, tripItem, addOrRemoveAction)
            selected = !selected
        }

        val shortcut = binding.journeyContainer.createOriginDestinationView(
            tripItem.origin,
            tripItem.destination,
            tripItem.showDoubleArrow
        )

        binding.journeyContainer.removeAllViews()
        binding.journeyContainer.addView(shortcut)

        // set pax name or info
        setPaxNames(tripItem)

        binding.executePendingBindings()
    }

    /**
     * With one passenger the label only shows the lap-infant note, or is hidden when there is
     * none. With more passengers it formats count, per-person price and the infant line. For
     * example, 3 passengers with no infant gives the string filled with 3, the price and "".
     */
    private fun setPaxNames(tripItem: TripItem) {
        // When resources is null the whole block is skipped, so the label keeps whatever text and
        // visibility the recycled view last had.
        binding.root.context.resources?.let { res ->
            binding.paxNames.visibility = View.VISIBLE
            if (tripItem.totalPax == 1) {
                if (tripItem.hasLapInfant) {
                    binding.paxNames.text = res.getString(R.string.lap_infants_included_free)
                } else {
                    binding.paxNames.visibility = View.GONE
                }
            } else {
                binding.paxNames.text = String.format(
                    res.getString(R.string.n_travelers_per_person_with_lap_infant),
                    tripItem.totalPax,
                    tripItem.pricePerPerson.toIntOrFloat(binding.root.context),
                    if (tripItem.hasLapInfant) res.getString(R.string.lap_infants_included_free_new_line) else ""
                )
            }
        }
    }

    /**
     * The button is drawn for !selected, the state after this tap, before the callback runs. The
     * listener flips selected only afterwards.
     */
    private fun addOrRemove(selected: Boolean, tripItem: TripItem, addOrRemoveAction: () -> Unit) {
        binding.addRemoveButton.toggleSelectionButton(!selected, tripItem.totalPrice.toIntOrFloat(binding.root.context))
        addOrRemoveAction()
    }
}
