/*
 * Holds login credentials with empty defaults and fixed defaults for domain and application name.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.mfa

data class MfaCredentials(
    val username: String = "",
    val password: String = "",
    val domain: String = "WWW",
    val applicationName: String = "customerMobileApp"
)
