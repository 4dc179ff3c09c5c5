/*
 * Gathers account, personal and address fields for sign-up as non-null strings with no defaults,
 * so every value must be given.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.signup

data class SignUpRequestInfo(
    val email: String,
    val password: String,
    val firstName: String,
    val lastName: String,
    val dateOfBirth: String,
    val countryCode: String,
    val city: String,
    val state: String,
    val zipCode: String,
    val address: String,
    val addressContinue: String
)
