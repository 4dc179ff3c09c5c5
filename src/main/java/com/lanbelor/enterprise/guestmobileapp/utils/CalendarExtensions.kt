/*
 * Calendar extension helpers for month differences, display formatting, an open-interval check and
 * same-day comparison.
 */
package com.lanbelor.enterprise.guestmobileapp.utils

import java.text.SimpleDateFormat
import java.util.Calendar

internal fun Calendar.differenceBetweenDatesInMonths(futureDate: Calendar?): Int {
    // Only the month and year fields count, so the 31st of one month and the 1st of the next
    // differ by 1. A null futureDate acts as month 0 of year 0 and gives a large negative result.
    val diffMonth = (futureDate?.get(Calendar.MONTH) ?: 0) - this.get(Calendar.MONTH)
    val diffYears = (futureDate?.get(Calendar.YEAR) ?: 0) - this.get(Calendar.YEAR)
    return diffMonth + diffYears * 12
}

internal fun Calendar.returnPlanningAheadDateFormat(): String {
    // Month abbreviations follow the default locale.
    val sdf = SimpleDateFormat("MMM d, yyyy")
    return sdf.format(this.time)
}

internal fun Calendar.checkIfCalendarIsInBetween(departureCalendar: Calendar?, returningCalendar: Calendar?): Boolean {
    // Both bounds are exclusive; after and before return false for a null argument.
    return this.after(departureCalendar) && this.before(returningCalendar)
}

internal fun Calendar?.isEqualToCalendar(otherCalendar: Calendar?): Boolean {
    // Two nulls compare equal, while null against a non-null gives false.
    return this?.get(Calendar.YEAR) == otherCalendar?.get(Calendar.YEAR) && this?.get(
        Calendar.MONTH
    ) == otherCalendar?.get(Calendar.MONTH) && this?.get(Calendar.DAY_OF_MONTH) == otherCalendar?.get(
        Calendar.DAY_OF_MONTH
    )
}
