/*
 * Mutable state for one requirement row: its text and whether it passes.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.signup

data class PasswordStrength(
    var isValid: Boolean = false,
    var verbiage: String? = ""
)
