/*
 * Holds one bundle's display text as Gson parses it, with every field nullable and defaulting to
 * null.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

/**
 * The amount is kept as the raw string sent, so no number parsing happens here.
 */
data class BundlesDataDto(
    @SerializedName("header")
    val header: String? = null,
    @SerializedName("amount")
    val amount: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("benefits")
    val benefits: List<String>? = null,
    @SerializedName("savingsMessage")
    val savingsMessage: String? = null,
)
