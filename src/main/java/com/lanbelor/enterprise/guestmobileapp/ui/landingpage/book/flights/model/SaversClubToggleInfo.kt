package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model

/**
 * A data class that contains info for a Savers Club toggle button
 *
 * @property ctaLabel cta label of the on state button
 * @property ctaOffLabel cta label when the button is toggled off
 * @property ctaLink a link to open in a webview
 */
data class SaversClubToggleInfo(
    val ctaLabel: String?,
    val ctaLink: String?,
    val ctaOffLabel: String?
)
