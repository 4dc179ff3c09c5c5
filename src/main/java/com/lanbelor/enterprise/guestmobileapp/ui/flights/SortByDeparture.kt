package com.lanbelor.enterprise.guestmobileapp.ui.flights

import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.Flight

/**
 * Orders flights by departure time; flights without filtering data come first.
 */
internal class SortByDeparture : Comparator<Flight> {
    override fun compare(flight1: Flight, flight2: Flight): Int {
        // Two missing departure times compare equal, so a stable sort keeps their order.
        return compareValues(
            flight1.filtering?.departureTime,
            flight2.filtering?.departureTime
        )
    }
}
