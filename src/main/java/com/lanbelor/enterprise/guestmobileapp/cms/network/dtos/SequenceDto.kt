package com.lanbelor.enterprise.guestmobileapp.cms.network.dtos

import com.google.gson.annotations.SerializedName

/**
 * Position of the component in its list, as CMS text.
 */
data class SequenceDto(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("text")
    val text: String? = null
)
