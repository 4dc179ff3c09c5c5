package com.lanbelor.enterprise.guestmobileapp.ui.login

/**
 * A screen that opens the login sheet hears through this when the user has signed in, or has
 * signed in after updating the password.
 */
interface LoginBottomSheetListener {
    fun onLoginSuccessful(isPasswordUpdated: Boolean = false)
}
