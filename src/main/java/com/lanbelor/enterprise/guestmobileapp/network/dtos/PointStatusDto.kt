package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

/**
 * Data Transfer Object for current status of user's points.
 */
data class PointStatusDto(
    @SerializedName("statusQualifyingPoints") val statusQualifyingPoints: String?,
    @SerializedName("statusMessage") val statusMessage: String?,
    @SerializedName("nextTierLoyalty") val nextTierLoyalty: LoyaltyTypeDto?,
    @SerializedName("nextTierLoyaltyPoints") val nextTierLoyaltyPoints: String?,
    @SerializedName("progressPercent") val progressPercent: Int?,
    @SerializedName("expired") val expired: Boolean = false
)
