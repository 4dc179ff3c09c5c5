/*
 * Groups the journeys of one search with response-wide settings: policies, saver club toggle,
 * available points, promo code with its validity and message, and UI config.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model

/**
 * Unlike Journey, this holder is not Parcelable, so only its journeys list can cross a Parcel
 * directly.
 */
data class JourneyInfo(
        val scToggleData: SaversClubToggleInfo?,
        val policiesInfo: PoliciesInfo,
        val availablePoints: Int?,
        val journeys: List<Journey>,
        val promoValidationMessageInfo: PromoValidationMessageInfo?,
        val isPromoCodeValid: Boolean,
        val promotionCode: String?,
        val uiConfigInfo: UiConfigInfo?,
        val hideBaseFareRestriction: Boolean
)
