/*
 * Fixed minute counts for schedule units: hour 60, day 1440, week 10080, month 30 days or 43200.
 */
package com.lanbelor.enterprise.guestmobileapp.notification

enum class TimeUnit(private val minutesPerUnit: Double) {
    HOUR(minutesPerUnit = 60.0),
    /**
     * Each entry can read an earlier one's minutesPerUnit because enum entries are initialized in
     * declaration order.
     */
    DAY(minutesPerUnit = 24 * HOUR.minutesPerUnit),
    WEEK(minutesPerUnit = 7 * DAY.minutesPerUnit),
    MONTH(minutesPerUnit = 30 * DAY.minutesPerUnit);

    fun toMinutes(amount: Long) = (amount * minutesPerUnit).toLong()
}
