/*
 * Gson DTO for a call-to-action link; both fields are nullable yet default to empty strings.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class CtaLinkDto(
    @SerializedName("navigationTitle") val navigationTitle: String? = "",
    @SerializedName("url") val url: String? = ""
)
