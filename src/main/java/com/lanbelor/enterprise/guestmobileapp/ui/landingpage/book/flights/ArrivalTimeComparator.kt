/*
 * Orders flights by arrival time from their filtering data; compareValues sorts a missing
 * filtering or time before any present value.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights

import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.Flight

import java.util.Comparator

import kotlin.comparisons.compareValues

class ArrivalTimeComparator<T> : Comparator<Flight> {
    override fun compare(a: Flight, b: Flight) = compareValues(
        a.filtering?.arrivalTime,
        b.filtering?.arrivalTime
    )
}
