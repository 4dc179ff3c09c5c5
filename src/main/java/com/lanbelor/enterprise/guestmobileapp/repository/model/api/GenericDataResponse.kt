/*
 * Wraps untyped data, messages and errors, each defaulting to null.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api

data class GenericDataResponse(
	val data: Any? = null,
	val messages: Any? = null,
	val errors: Any? = null
)
