/*
 * Wraps a list of ApiError items, which is empty by default but may also be set to null.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy.api

data class ResponseError(val errors: List<ApiError>? = listOf())
