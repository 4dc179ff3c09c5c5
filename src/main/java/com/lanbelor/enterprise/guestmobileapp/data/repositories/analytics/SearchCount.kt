/*
 * Search counts per trip type, each nullable and defaulting to zero.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics

data class SearchCount(
    val one_way: Int? = 0,
    val round_trip: Int? = 0,
    val multi_city: Int? = 0
)
