/*
 * Holds one person's name split into parts, with its key; no part may be null, so an absent part
 * must still be a string.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.profile.domain

data class UserNameInfo(
    val personNameKey: String,
    val firstName: String,
    val middleName: String,
    val lastName: String,
    val personTitle: String,
    val suffix: String
)
