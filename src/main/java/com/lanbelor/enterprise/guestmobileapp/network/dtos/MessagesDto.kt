/*
 * Gson-mapped message fields, each defaulting to an empty string when its key is absent; a key
 * sent as JSON null still yields null.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class MessagesDto(
    @SerializedName("code") val code : String? = "",
    @SerializedName("rawValue") val rawValue : String? = "",
    @SerializedName("type") val type : String? = "",
    @SerializedName("value") val value : String? = ""
)
