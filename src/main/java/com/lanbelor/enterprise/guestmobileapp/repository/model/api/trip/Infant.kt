/*
 * Holds an infant's personal details; strings default empty, the name null.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.trip

data class Infant(
    var nationality: String? = "",
    var dateOfBirth: String? = "",
    var residentCountry: String? = "",
    var gender: String? = "",
    var name: Name? = null
)
