/*
 * Holds personal details; only nationality defaults to an empty string, the rest null.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.trip

data class Info(
    var nationality: String? = "",
    var dateOfBirth: String? = null,
    var residentCountry: String? = null,
    var gender: String? = null
)
