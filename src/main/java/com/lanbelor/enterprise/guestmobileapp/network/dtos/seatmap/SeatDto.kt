/*
 * Holds one seat's key, designator and earlier price in cents; because every parameter has a
 * default, Gson keeps the default for any absent key.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.seatmap

import com.google.gson.annotations.SerializedName

data class SeatDto(
    @SerializedName("unitKey") val unitKey: String? = "",
    @SerializedName("unitDesignator") val unitDesignator: String? = "",
    @SerializedName("previousPriceInCents") val previousPriceInCents: Int = 0
)
