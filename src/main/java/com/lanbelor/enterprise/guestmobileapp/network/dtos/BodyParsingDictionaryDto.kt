/*
 * Gson-mapped entry pairing a keyword with replacement text and a URL, all non-null.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class BodyParsingDictionaryDto(
    @SerializedName("keyword") val keyword: String,
    @SerializedName("replaceWith") val replaceWith: String,
    @SerializedName("url") val url: String
)
