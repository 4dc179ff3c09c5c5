package com.lanbelor.enterprise.guestmobileapp.domain

/**
 * A user's sign-in name and password. Both empty stands for a guest.
 */
data class Credentials(
    val username: String,
    val password: String
) {
    fun areEmpty(): Boolean = username.isEmpty() && password.isEmpty()
}
