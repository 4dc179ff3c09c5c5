/*
 * Holds a login token and idle timeout in minutes, plus a private nested instance of the same
 * type.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api

data class LoginResponseData(

    val token: String? = "",
    val idleTimeoutInMinutes: Int? = 0,
    val errors: Any? = null,
    private val data: LoginResponseData? = null

)
