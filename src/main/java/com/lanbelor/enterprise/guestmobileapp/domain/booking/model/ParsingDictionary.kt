/*
 * Holds three nullable strings, keyword, replaceWith and url, each defaulting to an empty string.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.booking.model

data class ParsingDictionary(
    val keyword: String? = "",
    val replaceWith: String? = "",
    val url: String? = ""
)
