package com.lanbelor.enterprise.guestmobileapp.domain.calendar

/**
 * A day with flights on the market; month runs 1 to 12. All zero when the date could not be read.
 */
data class AvailableDate(
    val day: Int,
    val month: Int,
    val year: Int
)
