/*
 * Carries the seat map screen's alerts for a failed bundle upsell, one for BFS and one for premium
 * seats; either may be null.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class SeatMapScreenDto(
    @SerializedName("bundleUpSellFailedMessageForBFS")
    val bfsAlertDataDto: AlertDataDto?,

    @SerializedName("bundleUpSellFailedMessageForPremiumSeat")
    val premiumAlertDataDto: AlertDataDto?
)
