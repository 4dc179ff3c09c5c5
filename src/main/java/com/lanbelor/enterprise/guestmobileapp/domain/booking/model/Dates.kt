/*
 * Holds a booking's begin and end dates as mutable, nullable strings.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.booking.model

data class Dates(
    var endDate: String? = "",
    var beginDate: String? = "",
)
