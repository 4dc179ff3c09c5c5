/*
 * Mutable holder for optional dates and stations criteria, both null by default.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.network

data class Criteria(
    var dates: Dates? = null,
    var stations: Stations? = null
)
