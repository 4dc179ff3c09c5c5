/*
 * Wraps a response as a Data payload plus untyped messages and errors, each null by default.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.booking

data class BookingFlowResponse(
    val data: Data? = null,
    val messages: Any? = null,
    val errors: Any? = null
)
