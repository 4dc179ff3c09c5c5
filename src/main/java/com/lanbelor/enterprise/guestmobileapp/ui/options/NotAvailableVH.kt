/*
 * Binds a journey row that cannot be bought: it labels the from and to legs for accessibility with
 * the journey's options identifier and hands the item to the layout.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.options

import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.databinding.OptionsShortcutSecurityNotAvailableBinding
import com.lanbelor.enterprise.guestmobileapp.domain.options.JourneyItem

class NotAvailableVH(
    val binding: OptionsShortcutSecurityNotAvailableBinding
) : ViewHolder(binding.root) {

    override fun bind(
        journeyItem: JourneyItem,
        addOrRemoveAction: (Id: String) -> Unit,
    ) {

        binding.shortcutBoardingDepartingLegFrom.setContentDescription(
            R.string.departing_from_identifier,
            journeyItem.optionsIdentifier
        )

        binding.shortcutBoardingDepartingLegTo.setContentDescription(
            R.string.departing_to_identifier,
            journeyItem.optionsIdentifier
        )

        binding.item = journeyItem
        binding.executePendingBindings()
    }
}
