/*
 * Groups the optional My Trips UI settings for bag swapping and bundle upsell, and either one may
 * be null.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class MyTripsUiConfigDto(
    @SerializedName("bagSwapping") val bagSwapping: BagSwappingDto?,
    @SerializedName("bundleUpsell") val bundleUpsell: BundleUpsellDto?,
)
