/*
 * Orders flights by duration in minutes from their filtering data; a flight lacking filtering or
 * duration sorts first, since compareValues ranks null lowest.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights

import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.Flight

import java.util.Comparator

import kotlin.comparisons.compareValues

class DurationComparator<T> : Comparator<Flight> {
    override fun compare(a: Flight, b: Flight) = compareValues(
        a.filtering?.durationInMinutes,
        b.filtering?.durationInMinutes
    )
}
