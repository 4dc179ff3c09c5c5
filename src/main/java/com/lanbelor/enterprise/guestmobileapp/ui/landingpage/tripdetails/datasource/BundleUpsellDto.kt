/*
 * Holds an upsell title and its list of FeaturesDto entries; either may be null when absent.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.tripdetails.datasource

import com.google.gson.annotations.SerializedName

data class BundleUpsellDto(
    @SerializedName(value = "title")
    val title: String?,
    @SerializedName(value = "features")
    val features: List<FeaturesDto>?
)
