/*
 * Carries one points fare parsed by Gson from JSON, with each field tied to its wire key by
 * @SerializedName.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.datasource

import com.google.gson.annotations.SerializedName

/**
 * A missing farePoints comes back null, not 0, and Gson does not enforce the non-null String
 * fields.
 */
data class PointsDto(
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
