/*
 * Receives a chosen departure date and an arrival date that may be null.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.booking

import java.util.Calendar

interface CalendarDateSelectionListener{
    fun onDateSelected(
        departureDateCalendar: Calendar,
        arrivalDateCalendar: Calendar?
    )
}
