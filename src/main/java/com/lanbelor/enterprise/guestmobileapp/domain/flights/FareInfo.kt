/*
 * Holds one fare option's display values for a flight grid cell: its flight type, cash and points
 * amounts, reprice text, button label, seats left and visibility.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.flights

import androidx.compose.runtime.Immutable
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.FlightDataManager

@Immutable
data class FareInfo(
    val selectedFlightType: FlightDataManager.SelectedFlightType,
    val fareValue: String?,
    val farePoints: Int?,
    val repriceFareValue: String?,
    val membershipButtonText: String?,
    val numberOfFaresLeft: String?,
    val taxesAndFeesLabelText: String?,
    val originalFareMonetaryOnly: String?,
    val isVisible: Boolean?
)
