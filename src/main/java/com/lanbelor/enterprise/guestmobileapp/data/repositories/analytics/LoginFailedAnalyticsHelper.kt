/*
 * Maps a LoginFailedError into the nested LoginFailedData payload once, at construction. The
 * error's location and type go into the user part, and its cause, message and name go into the
 * error part.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics

import com.lanbelor.enterprise.guestmobileapp.ui.login.LoginFailedError

class LoginFailedAnalyticsHelper(loginFailedError: LoginFailedError) {
    /**
     * The default empty payload is replaced in init before any caller can read it, and the private
     * setter keeps it fixed afterwards.
     */
    var loginFailedData: LoginFailedData = LoginFailedData()
        private set

    init {
        loginFailedData = LoginFailedData(
            UserData(
                loginFailedError.login_location,
                loginFailedError.login_type
            ),
            Interaction(
                LoginFailedErrorData(
                    loginFailedError.cause,
                    loginFailedError.message,
                    loginFailedError.name
                )
            )
        )
    }
}
