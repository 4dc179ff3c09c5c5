package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.tripdetails

/**
 * View state for the Travel Guard purchase card.
 */
data class TravelGuardState(
    /** Policy number string. */
    val policyNumberText: String?,
    /** Composed passenger display string. */
    val insuredPassengersText: String?,
    /** Raw API note string. */
    val notesText: String?,
)
