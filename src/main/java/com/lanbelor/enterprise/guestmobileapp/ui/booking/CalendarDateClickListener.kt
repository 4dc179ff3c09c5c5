/*
 * Declares a callback that reports a clicked day's position and its month.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.booking

import java.util.Calendar

interface CalendarDateClickListener {
    fun onDateClicked(calendarDayPosition: Int, monthCalendar: Calendar)
}
