/*
 * Holds a Gson-mapped message body of text plus an optional parsing dictionary, and converts it
 * into the domain Body model.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName
import com.lanbelor.enterprise.guestmobileapp.domain.model.Body

data class BodyDto(
    @SerializedName("text") val text: String? = "",
    @SerializedName("parsingDictionary") val parsingDictionary: ParsingDictionaryDto? = null
) {
    companion object {
        /**
         * A null DTO still yields a Body, with null text.
         */
        fun fromDto(model: BodyDto?) = Body(
            text = model?.text,
            parsingDictionary = ParsingDictionaryDto.fromDto(model?.parsingDictionary)
        )
    }
}
