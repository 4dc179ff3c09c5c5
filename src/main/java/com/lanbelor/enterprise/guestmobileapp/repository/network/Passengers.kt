/*
 * Wraps a nullable list of passenger types, empty by default.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.network

data class Passengers(
    var types: List<Type>? = emptyList(),
)
