package com.lanbelor.enterprise.guestmobileapp.ui.flights

import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.Flight

/**
 * Orders flights by fare in cents; flights without filtering data come first.
 */
internal class SortByFare : Comparator<Flight> {
    override fun compare(flight1: Flight, flight2: Flight): Int {
        // Example: 4999 versus 12900 cents is negative, so the cheaper fare sorts first.
        return compareValues(
            flight1.filtering?.fareInCents,
            flight2.filtering?.fareInCents
        )
    }
}
