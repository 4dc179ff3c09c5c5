/*
 * Pairs an origin string with a destination string; either may be omitted.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.bags

data class Designator(
    val origin: String = "",
    val destination: String = "",
)
