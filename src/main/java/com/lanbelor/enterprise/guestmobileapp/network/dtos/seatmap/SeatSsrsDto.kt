/*
 * Carries the rules a special service request places on seat choice, read from JSON with every
 * field nullable and given an empty or zero default.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.seatmap

import com.google.gson.annotations.SerializedName

/**
 * inActive is a negative flag, so true marks the request inactive.
 */
data class SeatSsrsDto(
    @SerializedName("ssrType")
    val ssrType: String? = "",
    @SerializedName("seatRestriction")
    val seatRestriction : String? = "",
    @SerializedName("inActive")
    val inActive : Boolean? = false,
    @SerializedName("allowed")
    val allowed: Boolean? = false,
    @SerializedName("limitPerPassenger")
    val limitPerPassenger: Int? = 0,
    @SerializedName("ssrCode")
    val ssrCode: String? = "",
    @SerializedName("boardingZone")
    val boardingZone : Int? = 0
)
