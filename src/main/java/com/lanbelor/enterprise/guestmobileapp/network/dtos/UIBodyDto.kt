/*
 * Holds optional text and a parsing dictionary string; either is null when its key is absent.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class UIBodyDto (
    @SerializedName("text")
    val text: String?,
    @SerializedName("parsingDictionary")
    val parsingDictionary: String?
)
