package com.lanbelor.enterprise.guestmobileapp.ui.flights

import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.Flight

/**
 * Orders flights by points; flights without filtering data come first.
 */
internal class SortByPoints : Comparator<Flight> {
    override fun compare(flight1: Flight, flight2: Flight): Int {
        // A flight with points follows every flight whose filtering or points is null.
        return compareValues(
            flight1.filtering?.points,
            flight2.filtering?.points
        )
    }
}
