/*
 * Immutable holder implementing IFlightCardMembershipViewModel with a flight card's chosen fare
 * type and its display strings; the reprice and monetary-only original fare values default to
 * null.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights

data class FlightCardMembershipViewModel(
    override val selectedFlightType: FlightDataManager.SelectedFlightType,
    override val fareValue: String?,
    override val repriceFareValue: String? = null,
    override val membershipButtonText: String?,
    override val numberOfFaresLeft: String?,
    override val taxesAndFeesLabelText: String?,
    override val originalFareMonetaryOnly: String? = null
) : IFlightCardMembershipViewModel
