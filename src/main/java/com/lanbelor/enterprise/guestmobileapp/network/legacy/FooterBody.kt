/*
 * Pairs optional text, defaulting to empty, with its parsing dictionary list.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy

data class FooterBody(var text: String? = "", var parsingDictionary: List<ParsingDictionary>)
