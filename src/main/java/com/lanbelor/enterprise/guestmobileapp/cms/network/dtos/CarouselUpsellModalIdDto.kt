package com.lanbelor.enterprise.guestmobileapp.cms.network.dtos

import com.google.gson.annotations.SerializedName

/**
 * Id of an upsell modal, as CMS text.
 */
data class CarouselUpsellModalIdDto(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("text")
    val text: String? = null
)
