/*
 * One upsell feature with an id and a description, both nullable, listed by BundleUpsellDto.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.tripdetails.datasource

import com.google.gson.annotations.SerializedName

data class FeaturesDto(
    @SerializedName(value = "id")
    val id: String?,
    @SerializedName(value = "description")
    val description: String?
)
