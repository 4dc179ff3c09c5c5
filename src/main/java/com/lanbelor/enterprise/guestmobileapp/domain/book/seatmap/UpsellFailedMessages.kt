/*
 * Wraps a non-null list of BottomSheetSelectionMessage entries, which may still be empty.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap

data class UpsellFailedMessages(
    val upsellFailedMessagesList: List<BottomSheetSelectionMessage>
)
