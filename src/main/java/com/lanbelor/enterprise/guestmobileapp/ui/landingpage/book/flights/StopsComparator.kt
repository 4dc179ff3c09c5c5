/*
 * Orders flights by number of stops from their filtering data, with a null filtering or stop count
 * sorting first under compareValues.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights

import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.Flight

import java.util.Comparator

import kotlin.comparisons.compareValues

class StopsComparator<T> : Comparator<Flight> {
    override fun compare(a: Flight, b: Flight) = compareValues(
        a.filtering?.numberOfStops,
        b.filtering?.numberOfStops
    )
}
