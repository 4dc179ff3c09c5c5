/*
 * Wraps an optional string-keyed ArrayMap of booking passengers, null by default.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api

import androidx.collection.ArrayMap

data class Passengers(
    val passengersArrayMap: ArrayMap<String, BookingPassenger>? =  null
)
