/*
 * Same fields as DisplayMessageItemInfo, except the body is a MessageBodyInfo and the title is a
 * String; every field is nullable.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.cart

data class DisplayMessagesInfo(
    val body: MessageBodyInfo?,
    val id: String?,
    val isError: Boolean?,
    val title: String?,
    val primaryButtonText: String?,
    val secondaryButtonText: String?,
    val analytics: String?,
    val messageType: Int?,
    val modalType: Int?
)
