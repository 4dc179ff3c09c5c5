/*
 * Holds a token and idle timeout in minutes; defaults are empty and zero.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.login.model

data class UpdatePasswordData(
    val token: String = "",
    val idleTimeoutInMinutes: Int = 0
)
