/*
 * Holds the origin and destination strings of a route.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.bags

data class Designator(
    val origin: String,
    val destination: String
)
