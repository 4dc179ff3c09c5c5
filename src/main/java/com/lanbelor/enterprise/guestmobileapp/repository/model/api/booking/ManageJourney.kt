/*
 * Four nullable flags, each defaulting to false when no value is passed.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.booking

data class ManageJourney(

	val bags: Boolean? = false,

	val options: Boolean? = false,

	val changeFlight: Boolean? = false,

	val seats: Boolean? = false
)
