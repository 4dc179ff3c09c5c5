/*
 * Message body text plus a parsingDictionary string, both nullable; used by DisplayMessagesInfo.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.cart

data class MessageBodyInfo(
    val text: String?,
    val parsingDictionary: String?
)
