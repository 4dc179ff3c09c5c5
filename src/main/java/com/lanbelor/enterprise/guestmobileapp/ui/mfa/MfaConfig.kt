/*
 * Holds the one-time code length as a module-internal constant.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.mfa

internal object MfaConfig {
    const val OTP_LENGTH = 6
}
