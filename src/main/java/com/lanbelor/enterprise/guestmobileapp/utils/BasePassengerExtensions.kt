/*
 * Checks passengers against a departure timestamp and returns true once any passenger's age at
 * departure falls outside the range for their type. Passengers without a birth date are skipped.
 */
package com.lanbelor.enterprise.guestmobileapp.utils

import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.BasePassenger
import java.time.LocalDate
import java.time.Period
import java.time.format.DateTimeFormatter

/**
 * The loop stops at the first mismatch, so an empty list or one where all fit gives false.
 */
fun List<BasePassenger>.validatePassengerDates(departureDate: String, isUMNR: Boolean): Boolean {

    var isPaxTypeChangeNeeded = false
    if (this.isNotEmpty()) {
        for (pass in this) {
            if (pass.dob.isEmpty()) {
                continue
            }
            isPaxTypeChangeNeeded =
                shouldShowDialogPaxTypeChange(pass.paxType, departureDate, pass.dob, isUMNR)
            if (isPaxTypeChangeNeeded) {
                break
            }
        }
    }
    return isPaxTypeChangeNeeded
}


private fun shouldShowDialogPaxTypeChange(
    paxType: String,
    departDate: String,
    dob: String,
    isUMNR: Boolean
): Boolean {
    // Only the date part of the departure is kept, and age is counted in years, months and days.
    val currentDate =
        LocalDate.parse(departDate, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"))
    val testDate = LocalDate.parse(dob, DateTimeFormatter.ofPattern("MM/dd/yyyy"))
    val period: Period = Period.between(testDate, currentDate)
    val paxTypeFromBackend = paxType
    val year = period.years
    val day = period.days
    // Returns true when the age at departure no longer fits the passenger type
    return when {
        paxTypeFromBackend.equals("ADT", true) -> year < 15
        // A child must be 2 to 14 years old, or 5 to 14 when isUMNR is set. An INF passenger is
        // flagged at 2 years or more or under 8 days old, and any other type is always flagged.
        paxTypeFromBackend.equals("CHD", true) ->
            if (isUMNR) (5 > year || 14 < year) else (2 > year || 14 < year)
        else -> !paxTypeFromBackend.equals("INF", true)
                || year >= 2 || (year == 0 && period.months == 0 && day < 8)

    }
}
