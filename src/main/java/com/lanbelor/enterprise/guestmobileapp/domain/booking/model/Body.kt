/*
 * Pairs nullable text with an optional ParsingDictionary; text defaults to an empty string.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.booking.model

data class Body(
    val text: String? = "",
    val parsingDictionary: ParsingDictionary? = null
)
