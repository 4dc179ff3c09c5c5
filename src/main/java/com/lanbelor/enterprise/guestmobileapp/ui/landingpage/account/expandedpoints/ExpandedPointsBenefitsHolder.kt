/*
 * Holds the inflated binding for one benefits row, so the adapter can reach tvData again each time
 * a recycled row is rebound.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.account.expandedpoints

import androidx.recyclerview.widget.RecyclerView
import com.lanbelor.enterprise.guestmobileapp.databinding.ItemExpandedPointsBenefitsBinding

class ExpandedPointsBenefitsHolder(
    val view: ItemExpandedPointsBenefitsBinding
) : RecyclerView.ViewHolder(view.root) {
}
