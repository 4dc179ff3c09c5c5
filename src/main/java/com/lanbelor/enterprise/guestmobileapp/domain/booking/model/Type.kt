/*
 * Mutable fields where dateOfBirth is a plain string, empty by default, and seatRequired defaults
 * to false.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.booking.model

data class Type (
    var type: String? = "",
    var dateOfBirth: String? = "",
    var seatRequired: Boolean? =  false
)
