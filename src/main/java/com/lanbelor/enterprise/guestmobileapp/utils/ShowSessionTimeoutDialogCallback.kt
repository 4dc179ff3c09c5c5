/*
 * Callback through which a caller reports the result of a session timeout check.
 */
package com.lanbelor.enterprise.guestmobileapp.utils

interface ShowSessionTimeoutDialogCallback {
    fun isSessionTimeout(isValid: Boolean)
}
