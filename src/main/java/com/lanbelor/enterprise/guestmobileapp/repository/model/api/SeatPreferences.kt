/*
 * Holds integer seat and travel-class codes defaulting to 0, plus an untyped advanced-preferences
 * list that defaults to null.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api

data class SeatPreferences(
    val seat: Int? = 0,
    val advancedPreferences: List<Any>? = null,
    val travelClass: Int? = 0
)
