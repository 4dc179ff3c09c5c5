/*
 * Wraps a nullable list of benefit texts, read by Gson from the "benefits" key.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.bundle.repositories.model

import com.google.gson.annotations.SerializedName

data class CartBundleBenefits(
    @SerializedName("benefits")
    val benefits: List<String>?
)
