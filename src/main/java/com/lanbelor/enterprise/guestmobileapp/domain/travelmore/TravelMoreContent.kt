/*
 * Holds start and end dates, a link and CTA text; hidden by default.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.travelmore

data class TravelMoreContent (
    val endDate: String ="",
    val startDate: String ="",
    val url: String ="",
    val ctaBody: String ="",
    val isShown: Boolean = false
)
