/*
 * Header type and text from CMS JSON, both defaulting to null.
 */
package com.lanbelor.enterprise.guestmobileapp.cms.network.dtos

import com.google.gson.annotations.SerializedName

data class HeaderDto(
    @SerializedName("type") val type: String? = null,
    @SerializedName("text") val text: String? = null
)
