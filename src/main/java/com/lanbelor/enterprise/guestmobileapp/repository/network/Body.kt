/*
 * Holds optional text, empty by default, and an optional ParsingDictionary.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.network

data class Body(
    val text: String? = "",
    val parsingDictionary: ParsingDictionary? = null
)
