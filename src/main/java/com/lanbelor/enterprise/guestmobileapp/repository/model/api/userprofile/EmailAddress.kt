package com.lanbelor.enterprise.guestmobileapp.repository.model.api.userprofile

/**
 * One e-mail address of the signed-in person's profile (UserProfile.emailAddresses).
 */
data class EmailAddress(
    val email: String? = ""
)
