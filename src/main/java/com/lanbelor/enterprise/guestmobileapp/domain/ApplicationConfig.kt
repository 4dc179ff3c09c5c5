/*
 * Holds one snapshot of application settings: two nested config objects, a nullable date-stamp
 * string, two integer settings and many boolean switches. Callers only read these properties; as a
 * data class it derives equals, hashCode, toString and copy from all of them.
 */
package com.lanbelor.enterprise.guestmobileapp.domain

/**
 * Only the upgrade and flight configs are var, so reassigning either changes equality and hashCode
 * of an existing instance.
 */
data class ApplicationConfig(
    var applicationUpgradeConfig: ApplicationUpgradeConfig,
    var flightsConfig: FlightConfig,
    val dynamicContentLastUpdatedDateStamp: String?,
    val isIropEnable: Boolean,
    val isBoaOnNonCartEnable: Boolean,
    val isBoaOnCartEnable: Boolean,
    val showNcbBannerInCartAndroid: Boolean,
    val showNcbBannerInNonCartAndroid: Boolean,
    val isTravelMoreEnable: Boolean,
    val isAnnouncementEnable: Boolean,
    val tokenRefreshTimeInMinutes: Int,
    val shouldShowLatestFAUpsellBottomSheetV2: Boolean,
    val shouldShowLatestSeatsUpsellTopTileV2: Boolean,
    val shouldShowLatestSeatsUpsellBottomSheetV2: Boolean,
    val uMNRAge: Int,
    val disableDiscoverCreditCard: Boolean,
    val disableJcbCreditCard: Boolean,
    val enablePostBookingUpsell: Boolean,
    val enableNativePaymentOption: Boolean,
    val showGuatemalaTravellerIdDetails: Boolean,
    val showCalendarAvailableDate: Boolean,
    val moveReviewTravelerScreenForCheckIn: Boolean,
    val saveAndSelectTravelerProfile: Boolean,
    val enablePurchaseCompleteAccountCreate: Boolean,
    val enableTravelGuardQuote: Boolean,
    val enablePassportScan: Boolean
)
