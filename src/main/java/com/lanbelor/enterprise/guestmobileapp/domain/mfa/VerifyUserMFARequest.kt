/*
 * Carries MFA credentials plus an optional multi-factor value, with fixed application-name and
 * domain constants.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.mfa

data class VerifyUserMFARequest(
        val mfaCredentials: MfaCredentials,
        val multiFactor: MultiFactor?
) {
    companion object {
        const val APPLICATION_NAME = "customerMobileApp"
        const val DOMAIN = "WWW"
    }
}
