/*
 * Wraps a single untyped nullable value that defaults to null.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.booking.model

data class AddOns(

	val any: Any? = null
)
