/*
 * Holds one version entry from the CMS, which Gson reads as a type and text pair.
 */
package com.lanbelor.enterprise.guestmobileapp.cms.network.dtos

import com.google.gson.annotations.SerializedName

/**
 * A key missing from the JSON leaves its field null.
 */
data class VersionDto(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("text")
    val text: String? = null,
)
