package com.lanbelor.enterprise.guestmobileapp.ui.flights

import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.Flight

/**
 * Orders flights by arrival time; flights without filtering data come first.
 */
internal class SortByArrival : Comparator<Flight> {
    override fun compare(flight1: Flight, flight2: Flight): Int {
        // Arrival times must be mutually comparable; only nulls are handled, ordered before
        // values.
        return compareValues(
            flight1.filtering?.arrivalTime,
            flight2.filtering?.arrivalTime
        )
    }
}
