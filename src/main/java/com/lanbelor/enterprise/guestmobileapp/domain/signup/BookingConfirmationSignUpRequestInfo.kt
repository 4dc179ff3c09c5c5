/*
 * Carries only a password, and its default allows a no-argument instance.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.signup

data class BookingConfirmationSignUpRequestInfo(
    val password: String = ""
)
