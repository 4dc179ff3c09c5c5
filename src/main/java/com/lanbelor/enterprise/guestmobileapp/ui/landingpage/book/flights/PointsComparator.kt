/*
 * Orders flights by points from their filtering data; compareValues sorts a missing filtering or
 * points value before any present value.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights

import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.Flight

import java.util.Comparator

import kotlin.comparisons.compareValues

class PointsComparator<T> : Comparator<Flight> {
    override fun compare(a: Flight, b: Flight) = compareValues(
        a.filtering?.points,
        b.filtering?.points
    )
}
