/*
 * Describes one failed login as an immutable value, with a default for every field.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.login

import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.LoginType
import com.lanbelor.enterprise.guestmobileapp.data.repositories.authentication.SpiritAuthenticationManager

/**
 * cause and message accept null but default to empty strings, not null.
 */
data class LoginFailedError(
    val cause: String? = "",
    val message: String? = "",
    val name: String = "Login Unsuccessful",
    val login_location: SpiritAuthenticationManager.LoginLocation = SpiritAuthenticationManager.LoginLocation.NONE,
    val login_type : String = LoginType.PASSWORD.value
)
