/*
 * Holds a keyword, its replacement text and a url, each nullable and defaulting to empty.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.network

data class ParsingDictionary(
    val keyword: String? = "",
    val replaceWith: String? = "",
    val url: String? = "",
)
