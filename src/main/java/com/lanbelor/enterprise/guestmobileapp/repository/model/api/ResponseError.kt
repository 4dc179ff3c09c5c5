/*
 * Wraps a list of ApiError entries; it defaults to empty but may still be null.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api

data class ResponseError(
        val errors: List<ApiError>? = emptyList()
)
