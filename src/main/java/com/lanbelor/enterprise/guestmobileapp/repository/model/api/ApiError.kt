/*
 * Holds one error's fields, all mutable and nullable, plus an optional caught exception.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api

data class ApiError(
    var id: Any? = null,
    var code: String? = "",
    var message: String? = "",
    var type: String? = "",
    var rawMessage: String? = "",
    var exception: Exception? = null
)
