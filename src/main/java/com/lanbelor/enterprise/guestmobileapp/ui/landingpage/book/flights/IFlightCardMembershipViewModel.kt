/*
 * Read-only fare display values for one selected fare type on a flight card; every text value may
 * be null.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights

interface IFlightCardMembershipViewModel {
    val selectedFlightType: FlightDataManager.SelectedFlightType
    val fareValue: String?
    val taxesAndFeesLabelText: String?
    val membershipButtonText: String?
    val originalFareMonetaryOnly: String?
    val repriceFareValue: String?
    val numberOfFaresLeft: String?
}
