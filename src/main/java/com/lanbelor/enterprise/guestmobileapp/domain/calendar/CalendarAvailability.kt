/*
 * Each field has a default: empty strings for the nullable codes and an empty list of dates.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.calendar

class CalendarAvailability(
    val origin: String? = "",
    val destination: String? = "",
    val availableDates: List<AvailableDate> = emptyList()
)
