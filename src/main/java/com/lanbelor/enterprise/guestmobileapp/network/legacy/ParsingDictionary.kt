/*
 * Holds keyword, replaceWith and url strings, each nullable and defaulting to empty.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy

data class ParsingDictionary(
    var keyword: String? = "",
    var replaceWith: String? = "",
    var url: String? = ""
)
