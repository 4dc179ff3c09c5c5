/*
 * Pairs each availability constant with a string in type; only one constant is defined.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap

enum class SeatAvailability(val type: String) {
    AVAILABLE_IN_BUNDLE_UPSELL("availableInBundleUpsell")
}
