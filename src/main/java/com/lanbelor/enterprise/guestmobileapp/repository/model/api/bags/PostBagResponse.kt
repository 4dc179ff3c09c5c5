/*
 * Response wrapper for a bag post, holding the payload plus untyped messages and errors.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.bags

data class PostBagResponse(
    val data: Data? = null,
    val messages: Any? = null,
    val errors: Any? = null
)
