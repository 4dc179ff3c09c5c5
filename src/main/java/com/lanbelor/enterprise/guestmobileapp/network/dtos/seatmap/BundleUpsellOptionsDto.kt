/*
 * Wraps a single bundle code read from JSON under the bundleCode key.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.seatmap

import com.google.gson.annotations.SerializedName

data class BundleUpsellOptionsDto(
    @SerializedName("bundleCode")
    val bundleCode: String? = ""
)
