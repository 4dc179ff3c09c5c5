/*
 * Each function installs a group-click listener on one expandable list in the mini-cart binding,
 * and only group 0 reacts to taps. On a tap it reads the list's current expansion and stores the
 * state that is about to follow in the adapter's isExpandedState. It then passes that state to the
 * caller's callback, resizes the list through the adapter, and lets the list toggle itself. The
 * adapter is cast from the list at click time, so the matching adapter must be set on the list
 * before the first tap. All eight functions follow this same order and differ only in the list,
 * the adapter type and the resize method.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.cart.mini

import com.lanbelor.enterprise.guestmobileapp.databinding.FragmentMiniCartBinding
import com.lanbelor.enterprise.guestmobileapp.ui.cart.BundleAdapter
import com.lanbelor.enterprise.guestmobileapp.ui.cart.CartBagsAdapter
import com.lanbelor.enterprise.guestmobileapp.ui.cart.CartOptionsAdapter
import com.lanbelor.enterprise.guestmobileapp.ui.cart.CartSeatsAdapter
import com.lanbelor.enterprise.guestmobileapp.ui.cart.MiniCartFlightAdapter
import com.lanbelor.enterprise.guestmobileapp.ui.cart.MiniCartGridBundleAdapter
import com.lanbelor.enterprise.guestmobileapp.ui.cart.SaversClubAdapter
import com.lanbelor.enterprise.guestmobileapp.ui.cart.adapter.CartAwardsBookingTaxesAndFeesAdapter

/**
 * Desc: File with extensions for expanding MiniCartFragment ExpandedListViews
 */

fun FragmentMiniCartBinding.setupFlights(flightClicked: (isOpenDisplay: Boolean) -> Unit) {
    // The listener runs before the list's own toggle, so isGroupExpanded still reports the state
    // from before this tap.
    this.flights.setOnGroupClickListener { parent, _, groupPosition: Int, _ ->
        if (groupPosition == 0) {
            // The cast fails if the list holds no adapter or an adapter of another type when group
            // 0 is tapped.
            val adapter = parent.expandableListAdapter as MiniCartFlightAdapter
            // Example: group 0 is collapsed, so isGroupExpanded is false and isExpandedState
            // becomes true. The callback then gets true, and the expanded height is applied below.
            adapter.isExpandedState = !parent.isGroupExpanded(groupPosition)
            flightClicked(adapter.isExpandedState)
            // Resizing happens before the toggle, so the collapsed height is chosen when the group
            // is currently open and about to close.
            if (parent.isGroupExpanded(groupPosition)) {
                adapter.setExpandableListHeightCollapsed(adapter, flights)
            } else {
                adapter.setExpandableListHeightExpandedToDesiredWidth(adapter, flights)
            }
            // Returning false leaves the click unhandled, so the list itself performs the expand
            // or collapse that the state above already assumes.
            return@setOnGroupClickListener false
        }
        // True marks the click as handled, so groups other than 0 never expand or collapse.
        true
    }
}

/**
 * This is the same flow as setupFlights, for the grid bundle list. Like flights it uses the
 * desired-width expanded sizing, while every list after it uses setExpandableListHeightExpanded.
 */
fun FragmentMiniCartBinding.setupGridBundles(bundleClicked: (isOpenDisplay: Boolean) -> Unit) {
    this.gridBundles.setOnGroupClickListener { parent, _, groupPosition: Int, _ ->
        if (groupPosition == 0) {
            val adapter = parent.expandableListAdapter as MiniCartGridBundleAdapter
            adapter.isExpandedState = !parent.isGroupExpanded(groupPosition)
            bundleClicked(adapter.isExpandedState)
            if (parent.isGroupExpanded(groupPosition)) {
                adapter.setExpandableListHeightCollapsed(adapter, gridBundles)
            } else {
                adapter.setExpandableListHeightExpandedToDesiredWidth(adapter, gridBundles)
            }
            return@setOnGroupClickListener false
        }
        true
    }
}

/**
 * This is the same toggle flow for the savers club list. The callback receives the state the group
 * will have once the list toggles it.
 */
fun FragmentMiniCartBinding.setupSaversClub(onCardClick: (isOpenDisplay: Boolean) -> Unit) {
    this.saversClub.setOnGroupClickListener { parent, _, groupPosition: Int, _ ->
        if (groupPosition == 0) {
            val adapter = parent.expandableListAdapter as SaversClubAdapter
            adapter.isExpandedState = !parent.isGroupExpanded(groupPosition)
            onCardClick(adapter.isExpandedState)
            if (parent.isGroupExpanded(groupPosition)) {
                adapter.setExpandableListHeightCollapsed(adapter, saversClub)
            } else {
                adapter.setExpandableListHeightExpanded(
                    adapter,
                    saversClub
                )
            }
            return@setOnGroupClickListener false
        }
        true
    }
}

/**
 * This is the same flow for the bundle list. A tap on a collapsed group 0 calls onCardClick(true)
 * and then sizes the list for the expanded state.
 */
fun FragmentMiniCartBinding.setupBundles(onCardClick: (isOpenDisplay: Boolean) -> Unit) {
    this.bundle.setOnGroupClickListener { parent, _, groupPosition: Int, _ ->
        if (groupPosition == 0) {
            val adapter = parent.expandableListAdapter as BundleAdapter
            adapter.isExpandedState = !parent.isGroupExpanded(groupPosition)
            onCardClick(adapter.isExpandedState)
            if (parent.isGroupExpanded(groupPosition)) {
                adapter.setExpandableListHeightCollapsed(adapter, bundle)
            } else {
                adapter.setExpandableListHeightExpanded(
                    adapter,
                    bundle
                )
            }
            return@setOnGroupClickListener false
        }
        true
    }
}

/**
 * This is the seat list variant. A group-0 tap works only when the list's adapter is a
 * CartSeatsAdapter; otherwise the cast fails on that tap.
 */
fun FragmentMiniCartBinding.setupSeats(onCardClick: (isOpenDisplay: Boolean) -> Unit) {
    this.seats.setOnGroupClickListener { parent, _, groupPosition: Int, _ ->
        if (groupPosition == 0) {
            val adapter = parent.expandableListAdapter as CartSeatsAdapter
            adapter.isExpandedState = !parent.isGroupExpanded(groupPosition)
            onCardClick(adapter.isExpandedState)
            if (parent.isGroupExpanded(groupPosition)) {
                adapter.setExpandableListHeightCollapsed(adapter, seats)
            } else {
                adapter.setExpandableListHeightExpanded(
                    adapter,
                    seats
                )
            }
            return@setOnGroupClickListener false
        }
        true
    }
}

/**
 * This is the bags list variant. Returning false after resizing is what lets the list open or
 * close group 0.
 */
fun FragmentMiniCartBinding.setupBags(onCardClick: (isOpenDisplay: Boolean) -> Unit) {
    this.bags.setOnGroupClickListener { parent, _, groupPosition: Int, _ ->
        if (groupPosition == 0) {
            val adapter = parent.expandableListAdapter as CartBagsAdapter
            adapter.isExpandedState = !parent.isGroupExpanded(groupPosition)
            onCardClick(adapter.isExpandedState)
            if (parent.isGroupExpanded(groupPosition)) {
                adapter.setExpandableListHeightCollapsed(adapter, bags)
            } else {
                adapter.setExpandableListHeightExpanded(
                    adapter,
                    bags
                )
            }
            return@setOnGroupClickListener false
        }
        true
    }
}

/**
 * This is the options list variant. isExpandedState on CartOptionsAdapter is rewritten on every
 * group-0 tap, so it mirrors the list only as long as group 0 is toggled through this listener.
 */
fun FragmentMiniCartBinding.setupOptions(onCardClick: (isOpenDisplay: Boolean) -> Unit) {
    this.options.setOnGroupClickListener { parent, _, groupPosition: Int, _ ->
        if (groupPosition == 0) {
            val adapter = parent.expandableListAdapter as CartOptionsAdapter
            adapter.isExpandedState = !parent.isGroupExpanded(groupPosition)
            onCardClick(adapter.isExpandedState)
            if (parent.isGroupExpanded(groupPosition)) {
                adapter.setExpandableListHeightCollapsed(adapter, options)
            } else {
                adapter.setExpandableListHeightExpanded(
                    adapter,
                    options
                )
            }
            return@setOnGroupClickListener false
        }
        true
    }
}

/**
 * This is the taxes and fees variant. When group 0 is open and tapped, isExpandedState becomes
 * false and onCardClick(false) runs. The collapsed height is then set before the list closes the
 * group.
 */
fun FragmentMiniCartBinding.setupTaxesAndFees(onCardClick: (isOpenDisplay: Boolean) -> Unit) {
    this.taxAndFeesListView.setOnGroupClickListener { parent, _, groupPosition: Int, _ ->
        if (groupPosition == 0) {
            val adapter = parent.expandableListAdapter as CartAwardsBookingTaxesAndFeesAdapter
            adapter.isExpandedState = !parent.isGroupExpanded(groupPosition)
            onCardClick(adapter.isExpandedState)
            if (parent.isGroupExpanded(groupPosition)) {
                adapter.setExpandableListHeightCollapsed(adapter, taxAndFeesListView)
            } else {
                adapter.setExpandableListHeightExpanded(adapter, taxAndFeesListView)
            }
            return@setOnGroupClickListener false
        }
        true
    }
}
