/*
 * Holds optional personal details; every field is nullable, and the date of birth stays plain
 * text.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.profile.domain

data class UserInfo(
    val nationality: String?,
    val residentCountry: String?,
    val gender: String?,
    val dateOfBirth: String?
)
