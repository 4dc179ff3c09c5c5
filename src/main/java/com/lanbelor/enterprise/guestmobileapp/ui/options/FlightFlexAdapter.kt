/*
 * Shows one card per TripItem, choosing the holder layout from the item's ItemView.
 * getItemViewType returns the enum's ordinal, and onCreateViewHolder maps that ordinal back to a
 * binding and TripViewHolder subclass. onBindViewHolder passes the item and the shared
 * addOrRemoveAction callback to the holder. The list is kept as given, so the item count and view
 * types follow tripItemList as passed in.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.options

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanbelor.enterprise.guestmobileapp.databinding.OptionsFlightFlexAllPurchasedOrIncludedBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.OptionsFlightFlexNoPurchaseBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.OptionsFlightFlexNotAvailableBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.OptionsFlightFlexSomePurchasedOrIncludedBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.OptionsFlightflexNotAvailableButIncludedBinding
import com.lanbelor.enterprise.guestmobileapp.domain.options.ItemView
import com.lanbelor.enterprise.guestmobileapp.domain.options.TripItem

class FlightFlexAdapter(
    context: Context,
    private val tripItemList: List<TripItem>,
    private val addOrRemoveAction: () -> Unit
) : RecyclerView.Adapter<TripViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TripViewHolder {
        return when {
            // All-purchased and all-included share one holder class and one layout.
            viewType == ItemView.ALL_PURCHASED_ONLY.ordinal || viewType == ItemView.ALL_INCLUDED_ONLY.ordinal -> {
                TripsAllPurchasedOrIncludedOnlyVH(
                    OptionsFlightFlexAllPurchasedOrIncludedBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )
            }
            // Mixed purchased-or-included reuses the same holder and layout as the branch above.
            viewType == ItemView.ALL_PURCHASED_OR_INCLUDED.ordinal -> {
                TripsAllPurchasedOrIncludedOnlyVH(
                    OptionsFlightFlexAllPurchasedOrIncludedBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )
            }
            // Only some travelers are covered, so this uses its own holder and layout.
            viewType == ItemView.SOME_PAX_PURCHASED_OR_INCLUDED.ordinal -> {
                SomePurchasedTripVH(
                    OptionsFlightFlexSomePurchasedOrIncludedBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )
            }
            viewType == ItemView.NOT_AVAILABLE_WITHIN_24_HRS.ordinal -> {
                NotAvailableTripVH(
                    OptionsFlightFlexNotAvailableBinding.inflate(inflater, parent, false))
            }
            // Not available within 24 hours, yet included for the travelers, gets a separate card
            // from the plain not-available case.
            viewType == ItemView.NOT_AVAILABLE_WITHIN_24_HRS_BUT_INCLUDED.ordinal -> {
                NotAvailableButIncludedTripVH(
                    OptionsFlightflexNotAvailableButIncludedBinding.inflate(inflater, parent, false))
            }
            else -> {
                // Any other ordinal, including ItemView values not listed above, falls back to the
                // no-purchase card.
                TripsNoPurchaseVH(OptionsFlightFlexNoPurchaseBinding.inflate(inflater, parent, false))
            }
        }
    }

    override fun onBindViewHolder(holder: TripViewHolder, position: Int) {
        // RecyclerView supplies positions from 0 until tripItemList.size, so the index stays in
        // range.
        holder.bind(tripItemList[position], addOrRemoveAction)
    }

    override fun getItemCount(): Int {
        return tripItemList.size
    }

    /**
     * Both this method and onCreateViewHolder use ordinal, so they stay matched if ItemView
     * entries are reordered. Holders are only recycled between items that map to the same ordinal.
     */
    override fun getItemViewType(position: Int): Int {
        return tripItemList[position].itemView.ordinal
    }

}
