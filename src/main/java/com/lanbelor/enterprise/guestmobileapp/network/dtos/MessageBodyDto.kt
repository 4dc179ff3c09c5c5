/*
 * Gson-mapped message body: its text plus a parsingDictionary string, either of which may be null.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class MessageBodyDto(
    @SerializedName("text") val text: String?,
    @SerializedName("parsingDictionary") val parsingDictionary: String?
)
