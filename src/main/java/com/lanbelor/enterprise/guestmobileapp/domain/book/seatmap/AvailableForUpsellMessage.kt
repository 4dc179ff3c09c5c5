/*
 * Wraps one nullable body text with no default, so every caller must pass it.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap

data class AvailableForUpsellMessage(
    val body: String?
)
