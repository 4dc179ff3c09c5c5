/*
 * Holds one traveller's personal, identity and travel-program details as an immutable value, with
 * defaults so any field can be left out when built.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.passengers

import java.time.LocalDate

/**
 * Birth date is held both as text (dateOfBirth) and as an optional LocalDate (dob). Nothing here
 * links the two, so a copy() that changes one keeps the other. position defaults to -1, which no
 * list index can match.
 */
data class TravellerProfile(
    val travelerId: String? = null,
    val title:String = "",
    val firstName: String = "",
    val lastName: String = "",
    val middleName: String ? = "",
    val suffix:String = "",
    val dateOfBirth:String = "",
    val dob: LocalDate? = null,
    val freeSpiritNumber: String? = "",
    val knownTraveler: String? = "",
    val redress: String? = "",
    val isLapInfant: Boolean = false,
    val isChildPax: Boolean = false,
    val address: Address ? = null,
    val position: Int = -1,
    val editInfo: Boolean = false,
    val selectProfileEnabled: Boolean = false,
    val travelerCountryOfResidence: String ? = "",
)
