/*
 * Orders flights by departure time from their filtering data, with compareValues placing a null
 * filtering or time ahead of every non-null one.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights

import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.Flight

import java.util.Comparator

import kotlin.comparisons.compareValues

class DepartureTimeComparator<T> : Comparator<Flight> {
    override fun compare(a: Flight, b: Flight) = compareValues(
        a.filtering?.departureTime,
        b.filtering?.departureTime
    )
}
