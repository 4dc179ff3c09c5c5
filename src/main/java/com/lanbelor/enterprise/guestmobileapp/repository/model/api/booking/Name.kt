/*
 * Holds name parts; the text fields default to empty strings and `personNameKey` to null.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.booking

data class Name(

	val middle: String? = "",

	val last: String? = "",

	val title: String? = "",

	val suffix: String? = "",

	val first: String? = "",

	val personNameKey: Any? = null
)
