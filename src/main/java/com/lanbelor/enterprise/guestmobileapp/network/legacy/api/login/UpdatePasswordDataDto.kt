/*
 * Holds the token and idle timeout, in minutes, from a password-update response.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy.api.login

data class UpdatePasswordDataDto (
    val token: String = "",
    val idleTimeoutInMinutes: Int = 0
)
