/*
 * Holds one parsed special-requests section with its title, description entries and call-to-action
 * link; every field is nullable.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class PaxSpecialRequestsDto(
    @SerializedName("sectionTitle") val sectionTitle: String? = "",
    @SerializedName("descriptions") val descriptions: List<DescriptionsDto>? = null,
    @SerializedName("ctaLink") val ctaLink: CtaLinkDto? = null
)
