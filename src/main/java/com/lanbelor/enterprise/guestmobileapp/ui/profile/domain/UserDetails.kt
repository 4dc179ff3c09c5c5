/*
 * Holds personal details: gender is an integer code and the other four fields are strings.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.profile.domain

data class UserDetails(
    val gender: Int,
    val userDateOfBirth: String,
    val nationality: String,
    val residentCountry: String,
    val passengerType: String,
)
