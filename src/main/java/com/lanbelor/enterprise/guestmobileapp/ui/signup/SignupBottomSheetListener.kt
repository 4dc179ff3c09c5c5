/*
 * Success callback with an empty default body, so overriding it is optional.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.signup

interface SignupBottomSheetListener {
    fun onSignupSuccessful(returnTo: String) {

    }
}
