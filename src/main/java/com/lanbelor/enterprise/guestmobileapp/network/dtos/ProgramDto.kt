/*
 * Gson maps each JSON key named in @SerializedName onto these read-only fields. All are nullable
 * and have no defaults.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "loyalty" feeds the property loyaltyType, so the two names differ. The dates are
 * kept as raw strings and are not parsed here.
 */
data class ProgramDto(
@SerializedName("pointBalance") val pointBalance: Int?,
@SerializedName("programCode") val programCode: String?,
@SerializedName("programNumber") val programNumber: String?,
@SerializedName("programLevelCode") val programLevelCode: String?,
@SerializedName("effectiveDate") val effectiveDate: String?,
@SerializedName("expirationDate") val expirationDate: String?,
@SerializedName("createdDate") val createdDate: String?,
@SerializedName("loyalty") val loyaltyType: LoyaltyTypeDto?,
)
