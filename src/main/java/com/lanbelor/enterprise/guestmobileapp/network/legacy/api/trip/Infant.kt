/*
 * Mutable infant traveller record: every string defaults to empty and name defaults to null.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy.api.trip

data class Infant(
    var nationality: String? = "",
    var dateOfBirth: String? = "",
    var residentCountry: String? = "",
    var gender: String? = "",
    var name: Name? = null)
