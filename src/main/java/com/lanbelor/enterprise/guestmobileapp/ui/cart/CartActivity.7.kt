package com.lanbelor.enterprise.guestmobileapp.ui.cart

import android.view.View
import com.lanbelor.enterprise.guestmobileapp.databinding.ActivityCartBinding
import com.lanbelor.enterprise.guestmobileapp.ui.base.restore.BaseRestoreActivity

class CartActivity : BaseRestoreActivity(), PaymentBottomSheetListener {
    private lateinit var binding: ActivityCartBinding
    private lateinit var cartSeatsAdapter: CartSeatsAdapter

    private lateinit var flightAdapter: FlightAdapter
    private lateinit var cartBagsAdapter: CartBagsAdapter
    private lateinit var cartOptionsAdapter: CartOptionsAdapter

    private lateinit var saversClubAdapter: SaversClubAdapter
    private lateinit var cartAwardsBookingTaxesAndFeesAdapter: CartAwardsBookingTaxesAndFeesAdapter
    /**********************************************************************************************/
    /**                                 Expandable Cards                                      */
    /**********************************************************************************************/

    private fun handleOnGroupClickListenerOnTaxesAndFeesExpandable() {
        binding.taxesAndFees.setOnGroupClickListener { parent, _, groupPosition, _ ->
            if (groupPosition == 0) {
                // The adapter gets the state the group will have after this click, not its current
                // one.
                cartAwardsBookingTaxesAndFeesAdapter.setExpandedState(!parent.isGroupExpanded(groupPosition))
                cartAwardsBookingTaxesAndFeesAdapter.apply {
                    // The listener runs before the list toggles the group, so a group that is
                    // expanded here is about to collapse and gets the collapsed height.
                    if (parent.isGroupExpanded(groupPosition))
                        setExpandableListHeightCollapsed(this, binding.taxesAndFees)
                    else
                        setExpandableListHeightExpanded(this, binding.taxesAndFees)
                    // Returning false lets the list do its own expand or collapse after the height
                    // is set.
                    return@setOnGroupClickListener false
                }
            }
            // Taps on any group but the first are consumed here, so those groups never toggle.
            true
        }
    }
    private fun setUpBagsCard() {
        // With no bags in the cart the whole card is hidden instead of showing an empty list.
        getCartViewModel().currentCartValue?.data?.bags?.let { bagsArray ->
            getCartViewModel().bagsData = bagsArray
            cartBagsAdapter = CartBagsAdapter(getCartViewModel().bagsData,
                getCartViewModel().currentCartValue?.data?.isSaversClub ?: false)
            binding.bags.setAdapter(cartBagsAdapter)
        } ?: kotlin.run {
            binding.bags.visibility = View.GONE
        }

    }

    private fun handleOnGroupClickListenerOnFlightExpandable() {
        // Same toggle rule as the taxes card: only the first group expands, and its height follows
        // the state it is switching to.
        binding.flights.setOnGroupClickListener { parent, _, groupPosition, _ ->
            if (groupPosition == 0) {
                flightAdapter.setExpandedState(!parent.isGroupExpanded(groupPosition))
                flightAdapter.apply {
                    if (parent.isGroupExpanded(groupPosition))
                        setExpandableListHeightCollapsed(this, binding.flights)
                    else
                        setExpandableListHeightExpanded(this, binding.flights)
                    return@setOnGroupClickListener false
                }
            }
            true
        }

        binding.options.setOnGroupClickListener { parent, _, groupPosition, _ ->
            if (groupPosition == 0) {
                cartOptionsAdapter.setExpandedState(!parent.isGroupExpanded(groupPosition))
                cartOptionsAdapter.apply {
                    if (parent.isGroupExpanded(groupPosition))
                        setExpandableListHeightCollapsed(this, binding.options)
                    else
                        setExpandableListHeightExpanded(this, binding.options)
                    return@setOnGroupClickListener false
                }
            }
            true
        }

        binding.saversClub.setOnGroupClickListener { parent, _, groupPosition, _ ->
            if (groupPosition == 0) {
                saversClubAdapter.setExpandedState(!parent.isGroupExpanded(groupPosition))
                saversClubAdapter.apply {
                    if (parent.isGroupExpanded(groupPosition))
                        setExpandableListHeightCollapsed(this, binding.saversClub)
                    else
                        setExpandableListHeightExpanded(this, binding.saversClub)
                    return@setOnGroupClickListener false
                }
            }
            true
        }
    }

    private fun setUpSeatsCard() {
        // Seats follow the bags rule: with no seat data the card is hidden.
        getCartViewModel().currentCartValue?.data?.seats?.let {
            getCartViewModel().seatsData = getCartViewModel().currentCartValue?.data?.seats
            cartSeatsAdapter = CartSeatsAdapter(getCartViewModel().seatsData,
                getCartViewModel().currentCartValue?.data?.isSaversClub == true
            )
            binding.seats.setAdapter(cartSeatsAdapter)
        } ?: kotlin.run {
            binding.seats.visibility = View.GONE

        }
    }
}
