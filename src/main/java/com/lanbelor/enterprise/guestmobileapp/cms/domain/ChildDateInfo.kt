/*
 * Holds a child's picked date of birth and works out whether the child is past ten years old.
 */
package com.lanbelor.enterprise.guestmobileapp.cms.domain

import java.time.LocalDate
import java.time.Period
import java.time.format.DateTimeFormatter
import kotlinx.serialization.Serializable

@Serializable
data class ChildDateInfo(
    val date: String = "Date of Birth",
    val isDateAcceptedOnAcceptClick: Boolean = false,
    val errorMsg: String? = null
){
    fun isDateSelected(): Boolean {
        return date != "Date of Birth"
    }

    /**
     * Strictly older than ten: a period of 10 years, 0 months, 0 days gives false, and one more
     * day gives true. The date must be MM/dd/yyyy, or the parse throws.
     */
    fun isAgeMoreThanTenYears(): Boolean {
        return isDateSelected().run {
            if (this) {
                val formatter = DateTimeFormatter.ofPattern("MM/dd/yyyy")
                val age = Period.between(LocalDate.parse(date, formatter), LocalDate.now())
                age.years > 10 || (age.years == 10 && (age.months > 0 || age.days > 0))
            } else {
                false
            }
        }
    }
}
