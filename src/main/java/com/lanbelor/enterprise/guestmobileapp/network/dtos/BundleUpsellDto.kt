/*
 * Gson model of an upsell block: a title plus its feature entries, either of which may be absent.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class BundleUpsellDto(
    @SerializedName("title")
    val title: String?,
    @SerializedName("features")
    val features: List<FeaturesDto>?,
)
