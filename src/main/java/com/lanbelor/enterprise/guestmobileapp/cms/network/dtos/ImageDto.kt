/*
 * Image fields mapped from CMS JSON; width is a String, not a number, so numeric use needs
 * parsing.
 */
package com.lanbelor.enterprise.guestmobileapp.cms.network.dtos

import com.google.gson.annotations.SerializedName

data class ImageDto(
    @SerializedName("alternateText") val alternateText: String? = null,
    @SerializedName("width") val width: String? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("type") val type: String? = null
)
