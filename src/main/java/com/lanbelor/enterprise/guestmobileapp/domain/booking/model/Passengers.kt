/*
 * Wraps a reassignable list of types that starts empty rather than null, though null can still be
 * assigned.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.booking.model

data class Passengers(
    var types: List<Type>? = emptyList()
)
