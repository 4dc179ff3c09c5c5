/*
 * Holds shortcut security purchase state for both journey directions, and derives bundle details
 * from the journey items.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.options

data class ShortcutSecurityOptions(
    val hasPurchasedShortcutSecurityDeparting: Boolean,
    val hasPurchasedShortcutSecurityReturning: Boolean,
    val shortcutSecurity: List<JourneyItem>,
    val journeyInfo: JourneyInfo,
    val bundleCode: String?,
    val bundleColor: String?,
    val bundleName: String?
) {
    /**
     * Takes the first item bundle in list order; null when the list is empty or no item has one.
     */
    val bundle: Bundle?
        get() = shortcutSecurity.firstNotNullOfOrNull { it.bundle }

    /**
     * True exactly when bundle is non-null.
     */
    val hasBundle: Boolean
        get() = shortcutSecurity.any { it.bundle != null }
}
