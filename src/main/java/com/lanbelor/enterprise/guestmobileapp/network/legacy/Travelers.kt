/*
 * Holds one traveler's name, dob, ssr and optional lapinfant, all mutable.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy

data class Travelers(
    var name: String? = "",
    var dob: String? = "",
    var ssr: String? = "",
    var lapinfant: LapInfant? = null
)
