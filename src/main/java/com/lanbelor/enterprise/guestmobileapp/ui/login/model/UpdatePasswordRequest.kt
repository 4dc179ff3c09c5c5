/*
 * Carries a username, password, new password and its confirmation, all nullable without defaults.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.login.model

data class UpdatePasswordRequest(
    val username: String?,
    val password: String?,
    val passwordNew : String?,
    val passwordConfirm : String?
)
