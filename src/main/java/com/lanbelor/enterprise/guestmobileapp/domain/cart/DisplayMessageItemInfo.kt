/*
 * Immutable value describing one display message, with nullable body, title of any type, button
 * labels, type codes, error flag and analytics string.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.cart

data class DisplayMessageItemInfo(
    val body: RedeemBodyInfo?,
    val messageType: Int?,
    val modalType: Int?,
    val id: String?,
    val isError: Boolean?,
    val title: Any?,
    val primaryButtonText: String?,
    val secondaryButtonText: String?,
    val analytics: String?
)
