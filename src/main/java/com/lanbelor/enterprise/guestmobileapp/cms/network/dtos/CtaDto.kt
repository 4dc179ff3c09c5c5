package com.lanbelor.enterprise.guestmobileapp.cms.network.dtos

import com.google.gson.annotations.SerializedName

/**
 * One call to action of an upsell modal.
 */
data class CtaDto(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("ctaId")
    val ctaId: TextTypeDto? = null,
    @SerializedName("ctaName")
    val ctaName: TextTypeDto? = null,
    @SerializedName("ctaDisplayValue")
    val ctaDisplayValue: TextTypeDto? = null
)
