/*
 * Gson model holding an item's titles, texts, optional link and sub-descriptions.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

/**
 * Only checked is a var, so it can change after parsing; it has no SerializedName, so Gson matches
 * it by field name.
 */
data class DescriptionsDto(
    @SerializedName("ssrName")
    val ssrName: String? = "",
    @SerializedName("ssrTitle")
    val ssrTitle: String? = "",
    @SerializedName("description")
    val description: String? = "",
    @SerializedName("shortDescription")
    val shortDescription: String? = "",
    @SerializedName("ctaLink")
    val ctaLink: CtaLinkDto? = null,
    @SerializedName("subDescription")
    val subDescription: List<SubDescriptionDto>? = null,
    var checked: Boolean? = false
)
