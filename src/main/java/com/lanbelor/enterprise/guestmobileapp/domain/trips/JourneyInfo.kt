/*
 * Carries one nullable PNR date text, which defaults to empty rather than null.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.trips

data class JourneyInfo(
    val pnrDateText: String? = ""
)
