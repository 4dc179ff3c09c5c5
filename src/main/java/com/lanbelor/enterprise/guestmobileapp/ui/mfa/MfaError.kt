/*
 * Two error kinds, each carrying a message; OtpLimitCrossed marks limit breaches.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.mfa

sealed class MfaError(val message: String) {
    class GenericError(message: String) : MfaError(message)
    class OtpLimitCrossed(message: String) : MfaError(message)
}
