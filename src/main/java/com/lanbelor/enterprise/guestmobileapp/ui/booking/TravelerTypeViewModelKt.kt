/*
 * Sums traveler counts from TravelerCount lists: over all types, over adults and children only, or
 * for adults alone.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.booking

import com.lanbelor.enterprise.guestmobileapp.cms.domain.TravelerType

internal val MAIN_TRAVELER_TYPES = listOf(TravelerType.ADULT, TravelerType.CHILD)

fun List<TravelerTypeViewModel.TravelerCount>.mainTravelerTotal(): Int {
    return this.filter { MAIN_TRAVELER_TYPES.contains(it.type) }.sumOf { it.count }
}

fun List<TravelerTypeViewModel.TravelerCount>.total(): Int {
    return this.sumOf { it.count }
}

fun List<TravelerTypeViewModel.TravelerCount>.adultCount(): Int {
    // Only the first ADULT entry is read, and a list without one gives 0.
    return this.firstOrNull { it.type == TravelerType.ADULT }?.count ?: 0
}
