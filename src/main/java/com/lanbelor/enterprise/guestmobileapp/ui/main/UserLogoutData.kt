/*
 * Logout analytics payload whose location defaults to "Settings" when omitted.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.main

data class UserLogoutData(
    val logout_location: String = "Settings"
)
