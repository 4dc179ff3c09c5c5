/*
 * Holds a begin and end date as nullable strings, defaulting to empty.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.network

data class Dates(
    var endDate: String? = "",
    var beginDate: String? = "",
)
