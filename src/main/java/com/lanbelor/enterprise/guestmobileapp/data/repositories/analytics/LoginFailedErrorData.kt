/*
 * Describes a failed login; cause and message may be null, and name has a generic default.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics

data class LoginFailedErrorData(
    val cause: String? = "",
    val message: String? = "",
    val name: String = "Login Unsuccessful"
)
