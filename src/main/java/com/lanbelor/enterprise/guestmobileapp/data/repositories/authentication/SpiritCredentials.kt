package com.lanbelor.enterprise.guestmobileapp.data.repositories.authentication

/**
 * The credentials a token is requested with. The anonymous ones are empty, which asks the backend
 * for a guest token.
 */
data class SpiritCredentials(
    val username: String,
    val password: String
) {
    companion object {
        fun anonymousCredentials() = SpiritCredentials("", "")
    }
}
