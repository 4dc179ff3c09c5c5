/*
 * Holds shortcut boarding journeys, passengers and bundle details, and derives round-trip and
 * bundle state from the journey list.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.options

data class ShortcutBoardingOptions(
    val shortcutBoarding: List<JourneyItem>,
    val shortcutBoardingPax: List<OptionsPassenger>,
    val journeyInfo: JourneyInfo,
    val purchasedWithFSMC: Boolean,
    val bundleCode: String?,
    val bundleColor: String?,
    val bundleName: String?
) {
    /**
     * More than one journey counts as a round trip, so a list of one or none does not.
     */
    fun isRoundTrip(): Boolean {
        return shortcutBoarding.size > 1
    }

    val hasBundle: Boolean
        get() = shortcutBoarding.any { it.bundle != null }

    /**
     * Returns the first journey's non-null bundle, or null when no journey has one.
     */
    val bundle: Bundle?
        get() {
            val journeyWithBundle = shortcutBoarding.find { it.bundle != null }
            return journeyWithBundle?.bundle
        }
}
