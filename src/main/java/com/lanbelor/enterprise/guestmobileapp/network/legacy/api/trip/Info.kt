/*
 * Mutable traveller details: only nationality defaults to an empty string, and the other fields
 * default to null.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy.api.trip

data class Info(
    var nationality: String? = "",
    var dateOfBirth: String? = null,
    var residentCountry: String? = null,
    var gender: String? = null
)
