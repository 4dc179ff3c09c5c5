package com.lanbelor.enterprise.guestmobileapp.ui.flights

import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.Flight

/**
 * Orders flights by points; flights without filtering data come first.
 */
internal class SortByPointsAgain : Comparator<Flight> {
    override fun compare(flight1: Flight, flight2: Flight): Int {
        // Gives the same ordering as SortByPoints; a change here does not reach it.
        return compareValues(
            flight1.filtering?.points,
            flight2.filtering?.points
        )
    }
}
