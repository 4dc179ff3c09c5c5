/*
 * Sets up group-click handling for the four expandable cards on the express cart screen: seats,
 * bags, options and travel options. Each handler reacts only to group 0. It stores the new
 * expanded state on that list's adapter, reports it through onCardClick and then calls the
 * adapter's matching height helper. Each setup must run after its list's adapter is set, because
 * the handler casts parent.expandableListAdapter to one concrete adapter type, and that cast
 * throws if the type differs.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.expresscart

import com.lanbelor.enterprise.guestmobileapp.databinding.ActivityExpressCartBinding
import com.lanbelor.enterprise.guestmobileapp.ui.expresscart.adapter.ExpressCartOptionsAdapter

fun ActivityExpressCartBinding.setupSeats(onCardClick: ((isCardExpanded: Boolean) -> Unit)) {

    seats.setOnGroupClickListener { parent, _, groupPosition, _ ->
        // only the first group toggles; clicks on any other group are consumed
        if (groupPosition == 0) {
            (parent.expandableListAdapter as ExpressCartSeatsAdapter).run {
                // isGroupExpanded still returns the state from before this click, so negating it
                // gives the state the group is about to take.
                isExpandedState = !parent.isGroupExpanded(groupPosition)
                onCardClick.invoke(isExpandedState)
                // This reads the pre-click state again: a group that is expanded now is
                // collapsing, so it gets the collapsed height, and the other way round.
                if (parent.isGroupExpanded(groupPosition)) {
                    this.setExpandableListHeightCollapsed(this, seats)
                } else {
                    this.setExpandableListHeightExpanded(this, seats)
                }
            }
            // Returning false lets the ExpandableListView run its own expand or collapse after
            // this handler.
            false
        } else {
            true
        }
    }
}


/**
 * Same flow as setupSeats, for the bags list and ExpressCartBagsAdapter.
 */
fun ActivityExpressCartBinding.setupBags(onCardClick: ((isCardExpanded: Boolean) -> Unit)) {

    bags.setOnGroupClickListener { parent, _, groupPosition, _ ->
        // only the first group toggles; clicks on any other group are consumed
        if (groupPosition == 0) {
            (parent.expandableListAdapter as ExpressCartBagsAdapter).run {
                isExpandedState = !parent.isGroupExpanded(groupPosition)
                onCardClick.invoke(isExpandedState)
                if (parent.isGroupExpanded(groupPosition)) {
                    this.setExpandableListHeightCollapsed(this, bags)
                } else {
                    this.setExpandableListHeightExpanded(this, bags)
                }
            }
            false
        } else {
            true
        }
    }
}


/**
 * Same flow as setupSeats, for the options list and ExpressCartOptionsAdapter.
 */
fun ActivityExpressCartBinding.setupOptions(onCardClick: ((isCardExpanded: Boolean) -> Unit)) {

    options.setOnGroupClickListener { parent, _, groupPosition, _ ->
        // only the first group toggles; clicks on any other group are consumed
        if (groupPosition == 0) {
            (parent.expandableListAdapter as ExpressCartOptionsAdapter).run {
                isExpandedState = !parent.isGroupExpanded(groupPosition)
                onCardClick.invoke(isExpandedState)
                if (parent.isGroupExpanded(groupPosition)) {
                    this.setExpandableListHeightCollapsed(this, options)
                } else {
                    this.setExpandableListHeightExpanded(this, options)
                }
            }
            false
        } else {
            true
        }
    }
}


/**
 * Same flow as setupSeats, for the travel options list and ExpressCartTravelOptionAdapter.
 */
fun ActivityExpressCartBinding.setupTravelOptions(onCardClick: ((isCardExpanded: Boolean) -> Unit)) {

    travelOptions.setOnGroupClickListener { parent, _, groupPosition, _ ->
        // only the first group toggles; clicks on any other group are consumed
        if (groupPosition == 0) {
            (parent.expandableListAdapter as ExpressCartTravelOptionAdapter).run {
                isExpandedState = !parent.isGroupExpanded(groupPosition)
                onCardClick.invoke(isExpandedState)
                if (parent.isGroupExpanded(groupPosition)) {
                    this.setExpandableListHeightCollapsed(this, travelOptions)
                } else {
                    this.setExpandableListHeightExpanded(this, travelOptions)
                }
            }
            false
        } else {
            true
        }
    }
}
