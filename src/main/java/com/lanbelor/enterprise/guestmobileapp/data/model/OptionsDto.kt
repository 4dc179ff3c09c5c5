/*
 * Gson model of one selectable option: its id, text and icon, all optional.
 */
package com.lanbelor.enterprise.guestmobileapp.data.model

import com.google.gson.annotations.SerializedName

data class OptionsDto(
    @SerializedName("id") val id: String? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("icon") val icon: String? = null
)
