/*
 * Holds a nationality string with its country code, compared by value.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.nationality

data class NationalityInfo(
    val nationality: String,
    val countryCode: String
)
