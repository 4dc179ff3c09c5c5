/*
 * Pairs a bundle code, empty by default but nullable, with an optional failure reason id.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap

data class BundleUpsellOptionsAvailabilityInfo(
    val bundleCode: String? = "",
    val upsellFailedReasonId: String? = null
)
