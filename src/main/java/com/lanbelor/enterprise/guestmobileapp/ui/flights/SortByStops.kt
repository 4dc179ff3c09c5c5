package com.lanbelor.enterprise.guestmobileapp.ui.flights

import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.Flight

/**
 * Orders flights by number of stops; flights without filtering data come first.
 */
internal class SortByStops : Comparator<Flight> {
    /**
     * compareValues treats null as smallest, so two flights missing stops compare equal.
     */
    override fun compare(flight1: Flight, flight2: Flight): Int {
        return compareValues(
            flight1.filtering?.numberOfStops,
            flight2.filtering?.numberOfStops
        )
    }
}
