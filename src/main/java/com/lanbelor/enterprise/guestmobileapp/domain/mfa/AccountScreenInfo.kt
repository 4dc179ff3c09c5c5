/*
 * Describes account screen content, buttons, analytics, message type and modal type; every field
 * may be null.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.mfa

data class AccountScreenInfo(
    val body: UIBodyInfo?,
    val id: String?,
    val isError: Boolean?,
    val title: String?,
    val primaryButtonText: String?,
    val secondaryButtonText: String?,
    val analytics: String?,
    val messageType: String?,
    val modalType: String?
)
