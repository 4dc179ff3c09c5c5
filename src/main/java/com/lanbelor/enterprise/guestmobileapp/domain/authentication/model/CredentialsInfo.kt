/*
 * Immutable credential fields, each defaulting to an empty string, so an instance built with no
 * arguments is blank.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.authentication.model

data class CredentialsInfo(
    val username: String = "",
    val password: String = "",
    val domain: String = "",
    val location: String = "",
    val channelType: String = "",
    val alternativeIdentifier: String = ""
)
