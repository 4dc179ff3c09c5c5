/*
 * Records where and how a user logged in; by default the location is NONE and the type is the
 * password value string.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics

import com.lanbelor.enterprise.guestmobileapp.data.repositories.authentication.SpiritAuthenticationManager

data class UserData(
    val login_location: SpiritAuthenticationManager.LoginLocation = SpiritAuthenticationManager.LoginLocation.NONE,
    val login_type: String = LoginType.PASSWORD.value
)
