/*
 * Top-level seat configuration: a primary button label plus one color-and-benefits entry for each
 * seat group.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.seatmap

import com.google.gson.annotations.SerializedName

data class SeatConfigurationDto(
    @SerializedName("primaryButtonText") val primaryButtonTextDto: String,
    @SerializedName("seatColorAndBenefitsMapData") val seatColorAndBenefitsMapDataDto: List<SeatColorAndBenefitsMapDataDto>
)
