/*
 * Parses a keyword, replacement and URL triple and maps it to the domain ParsingDictionary.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName
import com.lanbelor.enterprise.guestmobileapp.domain.model.ParsingDictionary

data class ParsingDictionaryDto(
    @SerializedName("keyword")
    val keyword: String? = "",
    @SerializedName("replaceWith")
    val replaceWith: String? = "",
    @SerializedName("url")
    val url: String? = ""
) {
    companion object {
        /**
         * A null dto yields a ParsingDictionary with all three values null; otherwise the fields
         * pass through in keyword, replaceWith, url order.
         */
        fun fromDto(parsingDictionaryDto: ParsingDictionaryDto?): ParsingDictionary{
            return ParsingDictionary(parsingDictionaryDto?.keyword,
                parsingDictionaryDto?.replaceWith,
                parsingDictionaryDto?.url)
        }
    }
}
