/*
 * Immutable data holding what one journey's wifi option shows: an optional bundle with nullable
 * code, color and name, route endpoints, availability and price text, and lists of status labels.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.options

import com.lanbelor.enterprise.guestmobileapp.domain.options.Bundle

/**
 * Being a data class, equality compares all seventeen fields, so two items match only when every
 * value matches, including all three status lists.
 */
data class WifiViewItem(
    val bundle: Bundle?,
    val wifiType: WifiType,
    val journeyKey: String,
    val origin: String,
    val destination: String,
    val isWifAvailable: Boolean,
    val wifiUnavailableText: String,
    val subjectToAvailability: String,
    val defaultPrice: String,
    val selectedStatus: List<String>,
    val purchasedStatus: List<String>,
    val includedStatus: List<String>,
    val inFlightPurchaseAvailabilityText: String,
    val hasGoldMember: Boolean,
    val bundleCode: String?,
    val bundleColor: String?,
    val bundleName: String?
)
