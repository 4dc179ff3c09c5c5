/*
 * Gson-mapped UI configuration with two optional sections, each null when its JSON key is absent.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.tripdetails.datasource

import com.google.gson.annotations.SerializedName

data class UiConfigDto(
    @SerializedName("bagSwapping") val bagSwapping: BagSwappingDto?,
    @SerializedName("bundleUpsell") val bundleUpsell: BundleUpsellDto?
)
