/*
 * A two-valued outcome made of data-less singleton objects.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.mfa

sealed class MfaStatus {
    object Success : MfaStatus()
    object Failure : MfaStatus()
}
