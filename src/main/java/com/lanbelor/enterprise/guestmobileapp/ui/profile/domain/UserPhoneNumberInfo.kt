/*
 * Holds one phone number as text, labeled by an integer type code.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.profile.domain

data class UserPhoneNumberInfo(
    val type: Int,
    val number: String
)
