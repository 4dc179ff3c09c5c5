/*
 * Holds a guest's residency details in mutable fields, where empty strings and a gender of -1 are
 * the unset defaults.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.booking.model

data class ResidencyInfo(
    var residentCountry: String = "",
    var gender: Int = -1,
    var nationality: String = "",
    var dateOfBirth: String = ""
)
