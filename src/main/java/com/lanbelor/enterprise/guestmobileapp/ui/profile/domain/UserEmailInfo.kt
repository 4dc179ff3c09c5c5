/*
 * Holds one email address of a person, with its key, type label and default flag.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.profile.domain

data class UserEmailInfo(
    val personEmailKey: String,
    val type: String,
    val email: String,
    val default: Boolean
)
