/*
 * Wraps optional update-password data with a messages string; data defaults to null.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.login.model

data class UpdatePasswordInfo(
    val data: UpdatePasswordData? = null,
    val messages: String? = ""
)
