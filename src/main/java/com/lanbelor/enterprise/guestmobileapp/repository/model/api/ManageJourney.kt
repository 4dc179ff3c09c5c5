/*
 * Four nullable Boolean flags that default to false when not supplied.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api

data class ManageJourney(
    val bags: Boolean? = false,
    val options: Boolean? = false,
    val changeFlight: Boolean? = false,
    val seats: Boolean? = false
)
