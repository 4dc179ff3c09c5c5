/*
 * Carries a purchase URL and a points count, read from a response's "data" object.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class PurchasePointsUrlData(
    @SerializedName("url") val url: String,
    @SerializedName("points") val points: Int
)
