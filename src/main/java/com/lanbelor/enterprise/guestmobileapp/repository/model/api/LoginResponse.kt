/*
 * Pairs optional login data with an error list that defaults to empty.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api

data class LoginResponse(
    val data: LoginResponseData? = null,
    val errors: List<ApiError>? = emptyList()
)
