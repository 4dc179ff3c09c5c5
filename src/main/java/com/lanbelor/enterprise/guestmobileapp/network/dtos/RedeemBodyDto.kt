/*
 * Gson body pairing nullable text with a nullable parsingDictionary string, each under the JSON
 * key named in its annotation.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class RedeemBodyDto (
        @SerializedName("text") val text: String?,
        @SerializedName("parsingDictionary") val parsingDictionary: String?,
    )
