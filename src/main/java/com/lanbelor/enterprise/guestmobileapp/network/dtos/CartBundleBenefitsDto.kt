/*
 * Holds only a nullable list of benefit strings read by Gson.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class CartBundleBenefitsDto(
    @SerializedName("benefits")
    val benefits: List<String>?
)
