/*
 * Top-level booking payload parsed by Gson, nesting the journeys, an optional saver-club toggle
 * and UI config, alongside URLs, promo-code validation results and the guest's available points.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.datasource

import com.google.gson.annotations.SerializedName

/**
 * The JSON key taxesfeesURL differs in case from the property taxesFeesURL, so renaming must keep
 * the SerializedName spelling.
 */
data class DataDto(
    @SerializedName("toggle") val toggle: SaversClubToggleDto?,
    @SerializedName("bagsURL") val bagsURL: String,
    @SerializedName("taxesfeesURL") val taxesFeesURL: String,
    @SerializedName("nonRefundable") val nonRefundable: String,
    @SerializedName("availablePoints") val availablePoints: Int,
    @SerializedName("isPromoCodeValid") val isPromoCodeValid: Boolean,
    @SerializedName("promotionCode") val promotionCode: String?,
    @SerializedName("journeys") val journeys: List<JourneyDto>,
    @SerializedName("promoValidationMessageType") val promoValidationMessageType: String?,
    @SerializedName("promoValidationMessage") val promoValidationMessage: String?,
    @SerializedName("uiConfig") val uiConfig: UiConfigDto?,
    @SerializedName("hideBaseFareRestriction") val hideBaseFareRestriction: Boolean?,

    )
