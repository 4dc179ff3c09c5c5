/*
 * Models the upgrade-your-flight carousel modal as one of five states: idle, loading, a connection
 * error with a message, success holding the modal info list, or a legacy check-in flow.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips

import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips.model.UpgradeYourFlightModalInfoList

sealed class UpsellCarouselModalUIState {
    object Idle : UpsellCarouselModalUIState()

    object Loading : UpsellCarouselModalUIState()

    data class ConnectionError(
        val message: String
    ) : UpsellCarouselModalUIState()

    data class Success(
        val modalInfo: UpgradeYourFlightModalInfoList
    ) : UpsellCarouselModalUIState()

    object LegacyCheckInFlow : UpsellCarouselModalUIState()

}
