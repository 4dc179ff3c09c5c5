/*
 * Wraps a login error; the default instance carries the generic unsuccessful-login error.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics

data class Interaction(
    val error: LoginFailedErrorData = LoginFailedErrorData()
)
