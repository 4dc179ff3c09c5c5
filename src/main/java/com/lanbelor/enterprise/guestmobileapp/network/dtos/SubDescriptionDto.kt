/*
 * Gson reads optional text fields and an optional CtaLinkDto link into this class.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Gson uses the no-arg constructor and absent keys keep those
 * defaults, while an explicit JSON null still yields null.
 */
data class SubDescriptionDto(
    @SerializedName("subTitle")
    val subTitle: String? = "",
    @SerializedName("subName")
    val subName: String? = "",
    @SerializedName("shortDescription")
    val shortDescription: String? = "",
    @SerializedName("description")
    val description: String? = "",
    @SerializedName("ctaLink")
    val ctaLink: CtaLinkDto? = null
)
