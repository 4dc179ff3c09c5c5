/*
 * Holds a next bundle price in money and in points as nullable text, so callers must parse it
 * before doing arithmetic.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class NextAvailableBundlePriceDto (
    @SerializedName("fareAmount")
    val fareAmount: String?,
    @SerializedName("farePointAmount")
    val farePointAmount: String?
)
