/*
 * Holds one message mapped by Gson from the annotated JSON keys; every field is nullable.
 */
package com.lanbelor.enterprise.guestmobileapp.network.validatedocument

import com.google.gson.annotations.SerializedName

data class ResponseMessage(
    @SerializedName("rawValue")
    val rawValue: String?,
    @SerializedName("code")
    val code: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("value")
    val value: String?
)
