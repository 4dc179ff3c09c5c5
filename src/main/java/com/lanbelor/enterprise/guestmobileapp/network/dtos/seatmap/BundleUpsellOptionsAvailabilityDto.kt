/*
 * Carries a bundle code and an optional upsell failure reason id, mapped from JSON by Gson.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.seatmap

import com.google.gson.annotations.SerializedName

data class BundleUpsellOptionsAvailabilityDto(
    @SerializedName("bundleCode")
    val bundleCode: String? = "",

    @SerializedName("upsellFailedReasonId")
    val upsellFailedReasonId: String? = null
)
