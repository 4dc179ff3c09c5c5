/*
 * Carries one points-plus-cash fare parsed by Gson, with keys and types matching PointsDto field
 * for field.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.datasource

import com.google.gson.annotations.SerializedName

/**
 * The two classes are separate, so a change to PointsDto does not carry over here, and a missing
 * farePoints gives null.
 */
data class PointsWithCashDto(
    @SerializedName("farePoints")
    val farePoints: Int?,
    @SerializedName("fareAmount")
    val fareAmount: String,
    @SerializedName("fare")
    val fare: String,
    @SerializedName("numberOfFaresLeft")
    val numberOfFaresLeft: String?,
    @SerializedName("taxesAndFeesLabel")
    val taxesAndFeesLabel: String?,
    @SerializedName("taxesAndFees")
    val taxesAndFees: String?,
    @SerializedName("fareAvailabilityKey")
    val fareAvailabilityKey: String,
    @SerializedName("clubClassOfService")
    val clubClassOfService: String?
)
