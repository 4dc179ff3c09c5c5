/*
 * Four nullable flags, each defaulting to false rather than null when omitted.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.booking.model

data class ManageJourney(
    val bags : Boolean? = false,
    val options : Boolean? = false,
    val changeFlight : Boolean? = false,
    val seats : Boolean? = false,
)
