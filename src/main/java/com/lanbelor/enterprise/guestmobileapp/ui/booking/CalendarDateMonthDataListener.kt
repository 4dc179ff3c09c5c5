/*
 * Receives the position of a tapped day and the calendar of the month it belongs to.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.booking

import java.util.Calendar

interface CalendarDateMonthDataListener {
    fun sendClickedDateMonthYearData(
        calendarDayPosition: Int,
        monthYearCalendar: Calendar
    )
}
