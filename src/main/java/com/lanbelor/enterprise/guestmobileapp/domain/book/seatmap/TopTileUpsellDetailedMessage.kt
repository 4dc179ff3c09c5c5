/*
 * Pairs optional marketing text with an optional bundle code, both defaulting to null.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap

data class TopTileUpsellDetailedMessage(
    val marketingCopy: String? = null,
    val bundleCode: String? = null
)
