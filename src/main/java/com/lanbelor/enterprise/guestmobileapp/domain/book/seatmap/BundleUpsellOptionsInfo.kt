/*
 * Wraps a single nullable bundle code that defaults to an empty string.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap

data class BundleUpsellOptionsInfo(
    val bundleCode: String? = ""
)
