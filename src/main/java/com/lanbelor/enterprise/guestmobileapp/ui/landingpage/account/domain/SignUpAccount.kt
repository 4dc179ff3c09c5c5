/*
 * Holds one sign-up outcome from SignUpEnum together with a password string.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.account.domain

data class SignUpAccount(
    val signupEnum: SignUpEnum,
    val password: String="",
)
