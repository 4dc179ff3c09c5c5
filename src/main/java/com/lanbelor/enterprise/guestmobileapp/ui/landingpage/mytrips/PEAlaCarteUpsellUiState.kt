/*
 * Holds the upsell section's state: the modal entries, an optional flight card and the current
 * segment index, which starts at 0.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips

import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips.model.FlightCardInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips.model.UpgradeYourFlightModalInfo

data class PEAlaCarteUpsellUiState(
    val peAlaCarteUpsellInfoList: List<UpgradeYourFlightModalInfo> = emptyList(),
    val flightCardInfo: FlightCardInfo? = null,
    val currentSegmentIndex: Int = 0
)
