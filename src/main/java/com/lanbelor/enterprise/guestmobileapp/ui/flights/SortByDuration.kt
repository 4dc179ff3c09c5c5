package com.lanbelor.enterprise.guestmobileapp.ui.flights

import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.Flight

/**
 * Orders flights by duration in minutes; flights without filtering data come first.
 */
internal class SortByDuration : Comparator<Flight> {
    override fun compare(flight1: Flight, flight2: Flight): Int {
        // Example: 95 against 150 minutes gives a negative result, so shorter flights come first.
        return compareValues(
            flight1.filtering?.durationInMinutes,
            flight2.filtering?.durationInMinutes
        )
    }
}
