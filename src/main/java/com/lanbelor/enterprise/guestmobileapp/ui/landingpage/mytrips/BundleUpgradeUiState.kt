/*
 * Holds the my-trips upgrade banner state, deciding whether the banner can be shown.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips

import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips.model.FlightCardInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.vacation.model.UpsellBannerMyTripInfo

data class BundleUpgradeUiState(
    val bannerContent: UpsellBannerMyTripInfo = UpsellBannerMyTripInfo(),
    val flightCardInfo: FlightCardInfo? = null,
    val currentSegmentIndex: Int = 0
) {
    /**
     * True only if platforms is set and a flight card exists; default state, with flightCardInfo
     * null, yields false.
     */
    val canShowBanner: Boolean
        get() {
            return  bannerContent.platforms && flightCardInfo != null
        }
}
