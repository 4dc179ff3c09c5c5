/*
 * Pairs a bundle code with its list of benefit strings as parsed from JSON by Gson.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.seatmap

import com.google.gson.annotations.SerializedName

data class CartBundleBenefitsDto(
    @SerializedName("bundleCode")
    val bundleCode: String? = null,

    @SerializedName("benefits")
    val benefits: List<String>? = emptyList()
)
