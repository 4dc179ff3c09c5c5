/*
 * Links a bundle code to its benefit strings; both fields stay null when absent.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class CartBundleBenefits(
    @SerializedName("bundleCode")
    val bundleCode: String? = null,
    @SerializedName("benefits")
    val benefits: List<String>? = null
)
