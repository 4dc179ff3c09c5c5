/*
 * Wraps a reply: the payload in data, with messages and errors left untyped.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.boardingpass

data class BoardingPassResponse(
    val data: Data? = null,
    val messages: Any? = null,
    val errors: Any? = null
)
